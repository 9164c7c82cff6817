/*
 * Puts an entity into the heaviest fatigue stage once per episode. It halves block and entity
 * reach, cuts movement and swim speed to 60%, sets and syncs the shared fatigueStarted flag, yawns
 * and briefly blinds the entity, then queues six delayed server tasks. Five of them fire at random
 * points in back-to-back windows from 1000 to 6000. While sleep deprivation is still on the
 * entity, each of these yawns and gives blindness or nausea. The sixth, at exactly 6000, renews
 * sleep deprivation at amplifier 3 and calls execute again.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.ForgeMod;

import shrt.solutions.sleep_deprived.SleepDeprivedMod;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class FatigueLvl4Procedure {
	/**
	 * The attribute steps cast entity to LivingEntity with no type check, so only living entities
	 * that carry all four attributes may be passed; x, y and z are used only as the sound
	 * position.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The whole body is gated by fatigueStarted, read from the player capability or from a
		// fresh PlayerVariables when the capability is absent; while the flag is true a call does
		// nothing at all.
		if (!((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).fatigueStarted)) {
			{
				//if they're not already fatigued, make them fatigued;
				double _setval = ((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get()).getBaseValue() * 0.5;
				((LivingEntity) entity).getAttribute(ForgeMod.BLOCK_REACH.get()).setBaseValue(_setval);
			}
			{
				//if they're not already fatigued, make them fatigued;
				double _setval = ((LivingEntity) entity).getAttribute(ForgeMod.ENTITY_REACH.get()).getBaseValue() * 0.5;
				((LivingEntity) entity).getAttribute(ForgeMod.ENTITY_REACH.get()).setBaseValue(_setval);
			}
			{
				//if they're not already fatigued, make them fatigued;
				double _setval = ((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() * 0.6;
				((LivingEntity) entity).getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(_setval);
			}
			{
				//if they're not already fatigued, make them fatigued;
				double _setval = ((LivingEntity) entity).getAttribute(ForgeMod.SWIM_SPEED.get()).getBaseValue() * 0.6;
				((LivingEntity) entity).getAttribute(ForgeMod.SWIM_SPEED.get()).setBaseValue(_setval);
			}
			{
				// Setting and syncing the flag here closes the gate above. The multipliers act on
				// base values, so two passes would leave reach at 0.5 × 0.5 = 0.25 and speeds at
				// 0.6 × 0.6 = 0.36 of their starting values. If the capability is absent nothing
				// is set, and the next call reduces again.
				entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.fatigueStarted = true;
					capability.syncPlayerVariables(entity);
				});
			}
			// Yawns at the position passed in, not the entity's live position; every queued task
			// below reuses the same captured x, y and z even if the entity has moved.
			PlayYawnSoundProcedure.execute(world, x, y, z);
			// Blindness lasts 60 to 90 ticks (Mth.nextInt includes both ends) at amplifier 2. The
			// two false flags make it non-ambient and hide its particles, and it is added only on
			// the logical server.
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 60, 90), 2, false, false));
			// First follow-up, delayed by a random 1000 to 2000 in the units queueServerWork
			// counts; the lambda keeps the same entity reference and world.
			SleepDeprivedMod.queueServerWork(Mth.nextInt(RandomSource.create(), 1000, 2000), () -> {
				// Checked when the task runs, not when it was queued: if sleep deprivation has
				// been removed in the meantime, for example by sleeping, the task does nothing.
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false)) {
					// play yawn sound and a blindness/nausea effect
					PlayYawnSoundProcedure.execute(world, x, y, z);
					// Fair coin: 1 picks blindness, 2 picks nausea (CONFUSION), each lasting 120
					// to 360 ticks at amplifier 2.
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					}
				}
			});
			// Second window, 2000 to 3000; it shares the endpoint 2000 with the first, so both
			// tasks can draw the same delay.
			SleepDeprivedMod.queueServerWork(Mth.nextInt(RandomSource.create(), 2000, 3000), () -> {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false)) {
					// play yawn sound and a blindness/nausea effect
					PlayYawnSoundProcedure.execute(world, x, y, z);
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					}
				}
			});
			// Third window, 3000 to 4000, with the same effect check and coin flip.
			SleepDeprivedMod.queueServerWork(Mth.nextInt(RandomSource.create(), 3000, 4000), () -> {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false)) {
					// play yawn sound and a blindness/nausea effect
					PlayYawnSoundProcedure.execute(world, x, y, z);
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					}
				}
			});
			// Fourth window, 4000 to 5000.
			SleepDeprivedMod.queueServerWork(Mth.nextInt(RandomSource.create(), 4000, 5000), () -> {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false)) {
					// play yawn sound and a blindness/nausea effect
					PlayYawnSoundProcedure.execute(world, x, y, z);
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					}
				}
			});
			// Fifth window, 5000 to 6000; its upper end equals the fixed delay of the final task.
			SleepDeprivedMod.queueServerWork(Mth.nextInt(RandomSource.create(), 5000, 6000), () -> {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false)) {
					// play yawn sound and a blindness/nausea effect
					PlayYawnSoundProcedure.execute(world, x, y, z);
					if (Mth.nextInt(RandomSource.create(), 1, 2) == 1) {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					} else {
						{
							Entity _ent = entity;
							if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
								_entity.addEffect(new MobEffectInstance(MobEffects.CONFUSION, Mth.nextInt(RandomSource.create(), 120, 360), 2, false, false));
						}
					}
				}
			});
			// Fixed delay of 6000, which no random window exceeds, so this task closes the cycle.
			SleepDeprivedMod.queueServerWork(6000, () -> {
				if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false)) {
					// play yawn sound, blindness, reapply sleep deprivation and run this procedure again
					PlayYawnSoundProcedure.execute(world, x, y, z);
					{
						Entity _ent = entity;
						// Blindness here spans a wider 60 to 360 ticks.
						if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.BLINDNESS, Mth.nextInt(RandomSource.create(), 60, 360), 2, false, false));
					}
					{
						Entity _ent = entity;
						// Renews sleep deprivation for infinite_ticks, cast to int, at amplifier
						// 3, which is the level OnEffectActiveTickProcedure checks before dealing
						// exhaustion damage.
						if (_ent instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get(), (int) SleepDeprivedModVariables.infinite_ticks, 3, false, false));
					}
					// The sequence repeats only if fatigueStarted has gone false by now; with the
					// flag still true, this call returns at once.
					execute(world, x, y, z, entity);
				}
			});
		}
	}
}
