/*
 * Reports whether an entity has gone at least five status-bar phases without sleep, reading its
 * player-variables capability or fresh defaults when the capability is absent.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class Phase5Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// For example, with status_bar_phase at 100 this returns true once ticksSinceLastSleep
		// reaches 500.
		if ((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep >= (SleepDeprivedModVariables.status_bar_phase * 5)) {
			return true;
		}
		return false;
	}
}
