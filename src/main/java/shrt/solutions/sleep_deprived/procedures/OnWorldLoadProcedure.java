/*
 * Each time a level loads, sets the vanilla doInsomnia game rule to the opposite of the
 * NO_PHANTOMS setting, so the config value overrides any rule change made since.
 */
package shrt.solutions.sleep_deprived.procedures;

import javax.annotation.Nullable;

import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.level.LevelEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;

@Mod.EventBusSubscriber
public class OnWorldLoadProcedure {
	/**
	 * Runs for every level load event, so the rule is written again each time a level loads.
	 */
	@SubscribeEvent
	public static void onWorldLoad(LevelEvent.Load event) {
		execute(event, event.getLevel());
	}

	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		if (ValuesConfiguration.NO_PHANTOMS.get()) {
			world.getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA).set(false, world.getServer());
		} else {
			world.getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA).set(true, world.getServer());
		}
	}
}
