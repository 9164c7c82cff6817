package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class EffectExpiresProcedure {
	/**
	 * Clears the fatigue and yawn flags, then writes back the four bases saved at start. The cast
	 * requires a living entity. Without the capability, the bases come from a fresh
	 * PlayerVariables rather than the saved values.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		
		// Each flag is synced on its own, so the client gets two updates.
		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.fatigueStarted = false;
			capability.syncPlayerVariables(entity);
		});


		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.yawned_in_bed = false;
			capability.syncPlayerVariables(entity);
		});

		((LivingEntity) entity).m_21051_(ForgeMod.BLOCK_REACH.get()).m_22100_((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdBlockReach);
		((LivingEntity) entity).m_21051_(ForgeMod.ENTITY_REACH.get()).m_22100_((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdEntityReach);
		((LivingEntity) entity).m_21051_(Attributes.f_22279_).m_22100_((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdWalkSpeed);
		((LivingEntity) entity).m_21051_(ForgeMod.SWIM_SPEED.get()).m_22100_((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).stdSwimSpeed);

	}
}
