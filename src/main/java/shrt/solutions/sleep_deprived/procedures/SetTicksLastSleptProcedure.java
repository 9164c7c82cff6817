/*
 * Overwrites an entity's ticks-since-last-sleep value in its player-variables capability, then
 * syncs it; null entities and entities lacking the capability are left untouched.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class SetTicksLastSleptProcedure {
	public static void execute(Entity entity, double ticks) {
		if (entity == null)
			return;
		{
			entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ticksSinceLastSleep = ticks;
				// Called only after the assignment, so the synced state carries the new value.
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
