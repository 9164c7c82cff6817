// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.server.*;
import net.minecraft.world.level.*;

public class ServerLevel extends Level {
    public ServerLevel(MinecraftServer server) { super(false, server); }
    /**
     * Only advances day time and ticks players, where Minecraft skips the day-time step when the
     * daylight cycle rule is off.
     */
    public void tick() { setDayTime(getDayTime() + 1); List.copyOf(getServer().getPlayerList().getPlayers()).forEach(ServerPlayer::tick); }
}
