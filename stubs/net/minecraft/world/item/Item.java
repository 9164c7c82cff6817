// Stand-in for Minecraft.
package net.minecraft.world.item;

import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.food.*;
import net.minecraft.world.level.*;

public class Item {
    private final Properties properties;
    public Item(Properties properties) { this.properties = properties; }
    public int getMaxStackSize() { return properties.maxStackSize; }
    public Rarity getRarity(ItemStack stack) { return properties.rarity; }
    public FoodProperties getFoodProperties() { return properties.foodProperties; }
    public boolean isEdible() { return getFoodProperties() != null; }
    public UseAnim getUseAnimation(ItemStack stack) { return isEdible() ? UseAnim.EAT : UseAnim.NONE; }
    /**
     * Always 32 for food, where Minecraft gives fast food 16.
     */
    public int getUseDuration(ItemStack stack) { return isEdible() ? 32 : 0; }

    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        if (!isEdible())
            return InteractionResultHolder.pass(player.getItemInHand(hand));
        // Starts eating without a hunger check, where Minecraft requires a hungry player unless
        // the food can always be eaten.
        player.startUsingItem(hand);
        return InteractionResultHolder.consume(player.getItemInHand(hand));
    }

    public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) { stack.shrink(isEdible() ? 1 : 0); return stack; }
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) { }

    public static class Properties {
        private int maxStackSize = 64;
        private Rarity rarity = Rarity.COMMON;
        private FoodProperties foodProperties;
        public Properties stacksTo(int maxStackSize) { this.maxStackSize = maxStackSize; return this; }
        public Properties rarity(Rarity rarity) { this.rarity = rarity; return this; }
        public Properties food(FoodProperties foodProperties) { this.foodProperties = foodProperties; return this; }
    }
}
