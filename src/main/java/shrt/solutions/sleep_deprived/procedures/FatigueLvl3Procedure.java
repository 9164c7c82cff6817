/*
 * Third fatigue stage. The shared stage logic scales the restored bases by 0.7, so at amplifier 2
 * they stand at 0.7 of a player's; after one phase it hands over to level 4.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class FatigueLvl3Procedure {
	/**
	 * Level 4 follows with amplifier 3 for infinite_ticks, as level 4 renews it.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		FatigueLvl1Procedure.execute(world, x, y, z, entity, 0.7, 3, (int) SleepDeprivedModVariables.infinite_ticks, () -> FatigueLvl4Procedure.execute(world, x, y, z, entity));
	}
}
