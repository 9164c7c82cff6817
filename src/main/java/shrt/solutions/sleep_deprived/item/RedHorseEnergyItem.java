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
        super(new Item.Properties().m_41487_(64).m_41497_(Rarity.EPIC).m_41489_((new FoodProperties.Builder()).m_38760_(2).m_38758_(0.0F).m_38765_().m_38767_()));
    }

    /**
     * Uses the drinking animation rather than the eating one.
     */
    public UseAnim m_6164_(ItemStack itemstack) {
        return UseAnim.DRINK;
    }

    @Override
    public ItemStack m_5922_(ItemStack itemstack, Level world, LivingEntity entity) {
        // The parent call runs first, so the stack is used up before the procedure runs; its
        // result is returned unchanged.
        ItemStack retval = super.m_5922_(itemstack, world, entity);
        double x = entity.m_20185_();
        double y = entity.m_20186_();
        double z = entity.m_20189_();
        RedHorseOnFinishProcedure.execute(entity);
        return retval;
    }
}
