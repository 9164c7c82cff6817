package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

/**
 * True once ticksSinceLastSleep reaches status_bar_phase; a null entity or missing capability
 * gives false, or the default PlayerVariables value.
 */
public class Phase1Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep >= SleepDeprivedModVariables.status_bar_phase) {
			return true;
		}
		return false;
	}
}
