/*
 * Defines a drinkable food item that stacks to 64 and can be consumed even at full hunger. Once it
 * has been consumed, it hands the entity to RedHorseOnFinishProcedure.
 */
package shrt.solutions.sleep_deprived.item;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

import shrt.solutions.sleep_deprived.procedures.RedHorseOnFinishProcedure;

public class RedHorseEnergyItem extends Item {
    public RedHorseEnergyItem() {
        // With alwaysEat, the item can be drunk on a full hunger bar; nutrition 2 with saturation
        // modifier 0 restores hunger but adds no saturation.
        super(new Item.Properties().stacksTo(64).rarity(Rarity.EPIC).food((new FoodProperties.Builder()).nutrition(2).saturationMod(0.0F).alwaysEat().build()));
    }

    /**
     * Shows the drinking animation instead of the eating one that food gets by default.
     */
    public UseAnim getUseAnimation(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack finishUsingItem(ItemStack itemstack, Level world, LivingEntity entity) {
        // The superclass applies the food and shrinks the stack first; the procedure then runs,
        // and the stack from super is returned unchanged.
        ItemStack retval = super.finishUsingItem(itemstack, world, entity);
        RedHorseOnFinishProcedure.execute(entity);
        return retval;
    }
}
