/*
 * Gives a living entity one minute of level-one Speed, with the ambient and visible flags both
 * off.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RedHorseOnFinishProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Client-side calls are skipped so that only the server adds the effect; 1200 ticks is 60
		// seconds.
		if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
			_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SPEED, 1200, 0, false, false));
	}
}
