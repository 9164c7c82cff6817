/*
 * Adds 400 to an entity's stored ticks-since-last-sleep on each call made while shift is held,
 * then syncs the value.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class DebugStickItemInHandTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// While shift is held, each tick adds 400 to the time since last sleep
		if (Screen.hasShiftDown()) {
			// Without the capability, the read falls back to a fresh default, but ifPresent below
			// skips the write.
			double _setval = (entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables()).ticksSinceLastSleep + 400);
			entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ticksSinceLastSleep = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}
