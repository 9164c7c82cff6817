// Stand-in for Minecraft.
package net.minecraft.world.level;

import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.world.level.storage.*;

public interface LevelAccessor {
    boolean isClientSide();

    long dayTime();

    MinecraftServer getServer();

    LevelData getLevelData();

    RegistryAccess registryAccess();
}
