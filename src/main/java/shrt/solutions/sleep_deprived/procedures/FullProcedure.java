/*
 * Returns true once the entity's ticksSinceLastSleep has reached ticks_until_tired, reading a
 * fresh PlayerVariables if the capability is absent; a null entity gives false.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class FullProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep >= SleepDeprivedModVariables.ticks_until_tired) {
			return true;
		}
		return false;
	}
}
