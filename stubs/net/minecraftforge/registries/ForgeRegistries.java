// Stand-in for Forge.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = new Registry<>();
    public static final Registry<MobEffect> MOB_EFFECTS = new Registry<>();
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>();
    public static final Registry<Attribute> ATTRIBUTES = new Registry<>();
}
