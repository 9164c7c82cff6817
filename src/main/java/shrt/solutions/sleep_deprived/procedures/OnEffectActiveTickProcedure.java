/*
 * Handles a sleep-deprived entity in four independent steps. It starts level-1 fatigue if the
 * fatigueStarted flag is unset and plays one yawn per stay in bed, guarded by yawned_in_bed. At
 * amplifier 3 it sometimes deals exhaustion damage at night. The Awake effect strips sleep
 * deprivation. Each step reads the capability afresh, so a flag set earlier in the call is seen
 * later.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class OnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (!((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).fatigueStarted)) {
			// Hands the first stage to FatigueLvl1Procedure; that procedure, not this one, is
			// expected to set fatigueStarted.
			FatigueLvl1Procedure.execute(world, x, y, z, entity);
		}
		//if they're sleeping & haven't yawned
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.isSleeping() : false)
				&& !((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).yawned_in_bed))) {
			{
				// The flag is set and synced before the sound, so later calls during the same
				// sleep skip the yawn.
				entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.yawned_in_bed = true;
					capability.syncPlayerVariables(entity);
				});
			}
			//play the yawn sound
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					// A null player makes the server send the sound to everyone nearby, the
					// sleeper included.
					_level.playSound(null, BlockPos.containing(x, y, z),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sleep_deprived:yawn")), SoundSource.NEUTRAL, 1, 1);
				} else {
					// On the client the sound plays only locally, with no distance delay.
					_level.playLocalSound(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("sleep_deprived:yawn")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
		}
		//if they're nearing sleep deprivation death
		if (((entity instanceof LivingEntity _livEnt && _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) ? _livEnt.getEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()).getAmplifier() : 0) == 3)) {
			// The window runs from 12542 to 23459 inclusive, checked against the time of day.
			if (IsBetweenProcedure.execute(23459, 12542, world.dayTime() % 24000)) {
				// Rolls 1 in 60 on each call, so damage is occasional rather than constant.
				if (Mth.nextInt(RandomSource.create(), 1, 60) == 1) {
					// Damage is skipped only when health is at most 2 and DIE_FROM_EXHAUSTION is
					// off. For example, health 2 with the option off gives no hit, and health 10
					// is hit either way. A non-living entity counts as health -1.
					if (!(((entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) <= 2) && !ValuesConfiguration.DIE_FROM_EXHAUSTION.get())) {
						// Uses the sleep_deprived:exhaustion damage type, which must exist in the
						// registry or getHolderOrThrow throws; the hit is 1 or 2 points.
						entity.hurt(new DamageSource(
								world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("sleep_deprived:exhaustion")))),
								Mth.nextInt(RandomSource.create(), 1, 2));
					}
				}
			}
		}
		//the awake effect clears sleep deprivation
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.AWAKE.get()) : false)) {
			// While Awake is active, sleep deprivation is removed on every call.
			if (entity instanceof LivingEntity _entity)
				_entity.removeEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get());
		}
	}
}
