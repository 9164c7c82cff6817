// Stand-in for Minecraft.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;

public class ItemTags {
    public static TagKey<Item> create(ResourceLocation location) { return new TagKey<>(Registries.ITEM, location); }
}
