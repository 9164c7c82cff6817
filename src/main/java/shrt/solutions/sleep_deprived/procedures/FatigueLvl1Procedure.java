package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

import shrt.solutions.sleep_deprived.SleepDeprivedMod;
import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

/**
 * The first fatigue stage, which OnEffectActiveTickProcedure enters; levels 2 and 3 run the same
 * way, and FatigueLvl4Procedure ends the chain.
 */
public class FatigueLvl1Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(world, x, y, z, entity, 0.9, 1, (int) (ValuesConfiguration.PHASE_TIME_TICKS.get() + 20), () -> FatigueLvl2Procedure.execute(world, x, y, z, entity));
	}

	/**
	 * Once per stage, while fatigueStarted is clear: cuts the four bases by the factor, sets the
	 * flag and yawns. After one phase, if the player is still deprived, yawns, adds sleep
	 * deprivation at the next amplifier, which restores and saves the bases and clears the flag,
	 * and runs the next level.
	 */
	static void execute(LevelAccessor world, double x, double y, double z, Entity entity, double factor, int nextAmplifier, int nextDuration, Runnable nextLevel) {
		if (entity == null)
			return;
		if (!((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).fatigueStarted)) {
			for (Attribute attribute : new Attribute[] {ForgeMod.BLOCK_REACH.get(), ForgeMod.ENTITY_REACH.get(), Attributes.MOVEMENT_SPEED, ForgeMod.SWIM_SPEED.get()}) {
				AttributeInstance _attribute = ((LivingEntity) entity).getAttribute(attribute);
				_attribute.setBaseValue(_attribute.getBaseValue() * factor);
			}
			entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.fatigueStarted = true;
				capability.syncPlayerVariables(entity);
			});
			PlayYawnSoundProcedure.execute(world, x, y, z);
			SleepDeprivedMod.queueServerWork((int) (double) ValuesConfiguration.PHASE_TIME_TICKS.get(), () -> {
				if (entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get())) {
					PlayYawnSoundProcedure.execute(world, x, y, z);
					if (!_livEnt.level().isClientSide())
						_livEnt.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get(), nextDuration, nextAmplifier, false, false));
					nextLevel.run();
				}
			});
		}
	}
}
