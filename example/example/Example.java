/*
 * Runs the mod headless for the number of ticks given as the first argument. It loads the mod from
 * the run directory, starts a server with one joined player, and sets a client player so that
 * variable sync messages have somewhere to land. After each server tick it reads the player's
 * sleep deprivation amplifier and prints the player's counter and attribute bases whenever the
 * level changes or every 2000 ticks.
 */
package example;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.fml.ModLoader;

import shrt.solutions.sleep_deprived.SleepDeprivedMod;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

/** The game's part, played by the stand-in: one player, who never sleeps, for the ticks given. */
public class Example {
	public static void main(String[] args) throws Exception {
		ModLoader.load(SleepDeprivedMod.class, Path.of("run"));
		MinecraftServer server = new MinecraftServer();
		ServerPlayer player = new ServerPlayer(server.overworld());
		server.getPlayerList().placeNewPlayer(player);
		Minecraft.getInstance().player = new LocalPlayer();
		// Holds the amplifier from the previous tick, with -1 meaning no effect, so the first tick
		// that has the effect counts as a change.
		int last = -1;
		for (int tick = 1; tick <= Integer.parseInt(args[0]); tick++) {
			server.tickServer();
			MobEffectInstance deprived = player.getEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get());
			int amplifier = deprived == null ? -1 : deprived.getAmplifier();
			// This fires once, on the tick the amplifier first reaches 3, and moves the overworld
			// to day time 13000.
			if (amplifier == 3 && last < 3) {
				System.out.println("[host] /time set night");
				server.overworld().setDayTime(13000);
			}
			// Prints every 2000 ticks and on any tick where the level differs from the last one.
			if (tick % 2000 == 0 || amplifier != last)
				System.out.printf("tick %d: awake %.0f, sleep deprivation %s, block reach %.3f, entity reach %.3f, movement speed %.4f, swim speed %.3f, health %.0f%n", tick,
						player.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null).ticksSinceLastSleep, amplifier < 0 ? "none" : amplifier,
						player.getAttribute(ForgeMod.BLOCK_REACH.get()).getBaseValue(), player.getAttribute(ForgeMod.ENTITY_REACH.get()).getBaseValue(),
						player.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue(), player.getAttribute(ForgeMod.SWIM_SPEED.get()).getBaseValue(), player.getHealth());
			last = amplifier;
		}
	}
}
