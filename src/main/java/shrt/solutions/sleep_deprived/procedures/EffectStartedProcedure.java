/*
 * Snapshots an entity's base block reach, entity reach, swim speed and walk speed into its
 * player-variables capability when sleep deprivation is applied, syncing after each field.
 * EffectExpiresProcedure later writes these values back.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class EffectStartedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;


		// Base values are read rather than totals, so modifiers from gear or other effects are
		// left out, and restoring the values later leaves those modifiers intact.
		double blockReach = ((LivingEntity)entity).getAttribute(ForgeMod.BLOCK_REACH.get()).getBaseValue();

		// Each value is read into a local before the lambda, which keeps the captured variable
		// effectively final. Without the capability the attribute is still read, but nothing is
		// stored.
		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stdBlockReach = blockReach;
			capability.syncPlayerVariables(entity);
		});


		double entityReach = ((LivingEntity)entity).getAttribute(ForgeMod.ENTITY_REACH.get()).getBaseValue();

		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stdEntityReach = entityReach;
			capability.syncPlayerVariables(entity);
		});


		double swimSpeed = ((LivingEntity)entity).getAttribute(ForgeMod.SWIM_SPEED.get()).getBaseValue();

		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stdSwimSpeed = swimSpeed;
			capability.syncPlayerVariables(entity);
		});

		// Walk speed comes from vanilla's movement speed attribute, while reach and swim speed
		// come from Forge's own attributes.
		double walkSpeed = ((LivingEntity)entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue();

		entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.stdWalkSpeed = walkSpeed;
			capability.syncPlayerVariables(entity);
		});

	}
}
