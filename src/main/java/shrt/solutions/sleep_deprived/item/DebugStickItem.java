/*
 * A debug stick that stacks to one. Right-clicking runs the right-click procedure with the world
 * and player, and each inventory tick runs the in-hand procedure while the stick is the selected
 * stack.
 */
package shrt.solutions.sleep_deprived.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

import shrt.solutions.sleep_deprived.procedures.DebugStickItemInHandTickProcedure;
import shrt.solutions.sleep_deprived.procedures.DebugStickRightclickedProcedure;

public class DebugStickItem extends Item {
	public DebugStickItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The default use result is kept and returned as is, so whatever the procedure does never
		// changes how the click is answered.
		InteractionResultHolder<ItemStack> result = super.use(world, entity, hand);
		DebugStickRightclickedProcedure.execute(world, entity);
		return result;
	}

	/**
	 * Runs the in-hand procedure only while this is the selected item.
	 */
	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		if (selected)
			DebugStickItemInHandTickProcedure.execute(entity);
	}
}
