/*
 * Gives the Awake effect when a living entity finishes using an item tagged as a low, mid or high
 * stimulant, and stronger tags give longer durations. A Forge event hook and a public entry point
 * both lead into one private method, which checks the tags in turn and adds the effect on the
 * server side only.
 */
package shrt.solutions.sleep_deprived.procedures;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEntityUseItemEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;

@Mod.EventBusSubscriber
public class StimulantConsumedProcedure {
	/**
	 * Forge calls this when an entity finishes using an item, such as eating or drinking, and the
	 * finished stack is passed on.
	 */
	@SubscribeEvent
	public static void onUseItemFinish(LivingEntityUseItemEvent.Finish event) {
		if (event == null || event.getEntity() == null)
			return;
		execute(event, event.getEntity(), event.getItem());
	}

	/**
	 * Lets other code apply the stimulant effect without an event by passing null for it.
	 */
	public static void execute(Entity entity, ItemStack itemstack) {
		execute(null, entity, itemstack);
	}

	private static void execute(@Nullable Event event, Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		// Tags are tested in the order low, mid, high, so a stack in several tags gets only the
		// first match, and an untagged item does nothing.
		if (itemstack.is(ItemTags.create(new ResourceLocation("sleep_deprived:low_stimulant")))) {
			// The durations are 2400, 6000 and 12000 ticks, which are two, five and ten minutes.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.AWAKE.get(), 2400, 0, false, false));
		} else if (itemstack.is(ItemTags.create(new ResourceLocation("sleep_deprived:mid_stimulant")))) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.AWAKE.get(), 6000, 0, false, false));
		} else if (itemstack.is(ItemTags.create(new ResourceLocation("sleep_deprived:high_stimulant")))) {
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.AWAKE.get(), 12000, 0, false, false));
		}
	}
}
