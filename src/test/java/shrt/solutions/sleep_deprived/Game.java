package shrt.solutions.sleep_deprived;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.fml.ModLoader;

import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

/** The game's part in the tests: the stand-in loads the mod once, with a client, in target/game. */
final class Game {
	static final Path CONFIG = Path.of("target", "game", "config", "sleep_deprived-common.toml");
	private static final List<ServerPlayer> players = new ArrayList<>();

	static {
		try {
			Files.deleteIfExists(CONFIG);
			ModLoader.load(SleepDeprivedMod.class, Path.of("target", "game"));
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
		Minecraft.getInstance().player = new LocalPlayer();
	}

	static final MobEffect DEPRIVED = SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get();
	static final MobEffect AWAKE = SleepDeprivedModMobEffects.AWAKE.get();

	/** A new server; earlier players lose their effects, which ends their queued fatigue. */
	static MinecraftServer server() {
		players.forEach(ServerPlayer::removeAllEffects);
		players.clear();
		return new MinecraftServer();
	}

	static ServerPlayer join(MinecraftServer server) {
		ServerPlayer player = new ServerPlayer(server.overworld());
		server.getPlayerList().placeNewPlayer(player);
		players.add(player);
		return player;
	}

	static void tick(MinecraftServer server, int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tickServer();
	}

	static MobEffectInstance effect(MobEffect effect, int duration, int amplifier) {
		return new MobEffectInstance(effect, duration, amplifier, false, false);
	}

	static SleepDeprivedModVariables.PlayerVariables vars(Entity entity) {
		return entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	/** Right-clicks the stack in the main hand and holds it until it is used up. */
	static void consume(MinecraftServer server, ServerPlayer player, ItemStack stack) {
		player.setItemInHand(InteractionHand.MAIN_HAND, stack);
		stack.use(player.level(), player, InteractionHand.MAIN_HAND);
		while (player.isUsingItem())
			server.tickServer();
	}

	/** Edits one value in the config file, as a user would, and has the loader read it again. */
	static void config(String key, String value) throws Exception {
		Files.writeString(CONFIG, Files.readString(CONFIG).replaceAll(key + " = .*", key + " = " + value));
		ModLoader.loadConfigs();
	}
}
