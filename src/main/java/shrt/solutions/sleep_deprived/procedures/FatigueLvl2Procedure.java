/*
 * Second fatigue stage. Through the shared stage logic it scales the bases by 0.8, then after one
 * phase sets amplifier 2 for a phase plus 20 ticks and starts level 3.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;

public class FatigueLvl2Procedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		FatigueLvl1Procedure.execute(world, x, y, z, entity, 0.8, 2, (int) (ValuesConfiguration.PHASE_TIME_TICKS.get() + 20), () -> FatigueLvl3Procedure.execute(world, x, y, z, entity));
	}
}
