/*
 * Runs when sleep deprivation is removed. It clears the fatigue and yawned-in-bed flags and syncs
 * each one, then writes the reach, walk speed and swim speed saved by EffectStartedProcedure back
 * as attribute base values.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class EffectExpiresProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		
		// Each ifPresent block syncs on its own, so two syncs go out for the two flags; an entity
		// without the capability skips both.
		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fatigueStarted = false;
			capability.syncPlayerVariables(entity);
		});


		// After the flags, base values are restored from the capability. Without the capability
		// they come from a new PlayerVariables, so the attributes take that object's default
		// fields instead of the values saved before the effect.
		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.yawned_in_bed = false;
			capability.syncPlayerVariables(entity);
		});

		((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get()).setBaseValue((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdBlockReach);
		((LivingEntity) entity).getAttribute(ForgeMod.ENTITY_REACH.get()).setBaseValue((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdEntityReach);
		((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdWalkSpeed);
		((LivingEntity) entity).getAttribute(ForgeMod.SWIM_SPEED.get()).setBaseValue((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdSwimSpeed);

	}
}
