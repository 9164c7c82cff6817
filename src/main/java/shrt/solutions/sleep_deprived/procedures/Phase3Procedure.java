package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

/**
 * True once ticksSinceLastSleep reaches three times status_bar_phase; if status_bar_phase were
 * 1000, this turns true at 3000; a null entity gives false.
 */
public class Phase3Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep >= SleepDeprivedModVariables.status_bar_phase * 3) {
			return true;
		}
		return false;
	}
}
