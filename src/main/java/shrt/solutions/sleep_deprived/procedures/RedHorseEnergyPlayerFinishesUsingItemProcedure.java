/*
 * Gives a living entity that finishes using an item the AWAKE effect, applied only on the server
 * side.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;

public class RedHorseEnergyPlayerFinishesUsingItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Lasts 12000 ticks (ten minutes at 20 ticks per second) at amplifier 0, is not ambient
		// and shows no particles.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.AWAKE.get(), 12000, 0, false, false));
	}
}
