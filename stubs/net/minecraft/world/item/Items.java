// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.resources.*;
import net.minecraft.world.food.*;
import net.minecraftforge.registries.*;

public class Items {
    public static final Item EMERALD = register("emerald", new Item.Properties());
    public static final Item COOKIE = register("cookie", new Item.Properties().food(new FoodProperties(2, false)));
    /**
     * Plain Item here; the game's honey bottle clears poison and leaves a bottle.
     */
    public static final Item HONEY_BOTTLE = register("honey_bottle", new Item.Properties().stacksTo(16).food(new FoodProperties(6, false)));

    private static Item register(String name, Item.Properties properties) {
        Item item = new Item(properties);
        ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
        return item;
    }
}
