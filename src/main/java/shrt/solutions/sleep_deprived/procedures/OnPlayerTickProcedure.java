/*
 * Counts the ticks each player stays awake, resets the count when they sleep, and applies sleep
 * deprivation once the count passes the configured minutes. The count is stored in the synced
 * player capability that the Phase and Full checks read. Holding the Awake effect pauses the count
 * but does not reset it.
 */
package shrt.solutions.sleep_deprived.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

@Mod.EventBusSubscriber
public class OnPlayerTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the count rises by one per player tick rather than
		// two.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player);
		}
	}

	/**
	 * Entry point for callers that have no event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		//if they're not resting
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.AWAKE.get()) : false))) {
			//track the amount of ticks passed since they've last slept
			{
				// Read, add one, write back; if the capability is absent, the computed value is
				// discarded.
				double _setval = (entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep + 1;
				entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticksSinceLastSleep = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		{
			//if asleep, reset this value;
			if (entity instanceof LivingEntity _livEnt ? _livEnt.isSleeping() : false) {
				// A sleeping player is incremented first and then reset in the same call, so the
				// count is 0 after every sleeping tick.
				entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.ticksSinceLastSleep = 0;
					capability.syncPlayerVariables(entity);
				});
				// Sleeping also clears sleep deprivation straight away.
				if (entity instanceof LivingEntity _entity)
					_entity.removeEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get());
			} else if ((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep >= ValuesConfiguration.MINUTES_UNTIL_TIRED.get() * 60 * 20) {
				//if the time exceeds this, apply sleep deprivation, unless they already have it or are resting
				if (!((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get()) : false))
						&& !((entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(SleepDeprivedModMobEffects.AWAKE.get()) : false))) {
					// The threshold is minutes × 60 × 20, so 60 minutes means 72000 ticks. The
					// effect is added for 6020 ticks at amplifier 0, server side only, and is
					// re-added only after it has ended.
					if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get(), 6020, 0, false, false));
				}
			}
		}
	}
}
