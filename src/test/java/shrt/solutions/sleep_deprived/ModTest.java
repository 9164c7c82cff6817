/*
 * JUnit checks of the mod's wiring inside the loaded game: registrations, the config file and
 * reloading it, creative tabs, trades, the insomnia rule, variable sync and saving, the public
 * threshold calls, the debug stick, and the drinks and foods that grant Awake. All tests share one
 * loaded game through Game. Each test builds its own server, so earlier players' effects and
 * queued fatigue do not carry over. Tests that edit the config put the default value back
 * afterwards.
 */
package shrt.solutions.sleep_deprived;

import static org.junit.jupiter.api.Assertions.*;
import static shrt.solutions.sleep_deprived.Game.*;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.*;
import net.minecraft.world.level.GameRules;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModItems;
import shrt.solutions.sleep_deprived.item.DebugStickItem;
import shrt.solutions.sleep_deprived.item.RedHorseEnergyItem;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;
import shrt.solutions.sleep_deprived.potion.AwakeMobEffect;
import shrt.solutions.sleep_deprived.potion.SleepDeprivationMobEffect;
import shrt.solutions.sleep_deprived.procedures.*;

class ModTest {
	@Test
	void theGameLoadsTheMod() {
		assertInstanceOf(DebugStickItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("sleep_deprived:debug_stick")));
		assertInstanceOf(RedHorseEnergyItem.class, ForgeRegistries.ITEMS.getValue(new ResourceLocation("sleep_deprived:red_horse_energy")));
		assertInstanceOf(SleepDeprivationMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("sleep_deprived:sleep_deprivation")));
		assertInstanceOf(AwakeMobEffect.class, ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("sleep_deprived:awake")));
		// Each yawn id must resolve to a registered sound event carrying that same location.
		for (String sound : List.of("sleep_deprived:yawn", "sleep_deprived:yawn2"))
			assertEquals(new ResourceLocation(sound), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(sound)).getLocation());
		assertSame(ValuesConfiguration.SPEC, ModLoadingContext.get().configs.get(ModConfig.Type.COMMON));
		assertNotNull(vars(join(server())), "the variables' subscriber, a private nested class, is on the Forge bus");
	}

	@Test
	void theConfigIsWrittenAndEditsAreRead() throws Exception {
		String toml = Files.readString(CONFIG);
		// These are the defaults written to a fresh file, since Game deletes the file before
		// loading.
		for (String line : List.of("[General]", "#The number of minutes until you get tired.", "minutes_until_tired = 40.0", "#If you will die from exhaustion",
				"die_from_exhaustion = true", "#PLEASE DONT CHANGE!", "phase_time_ticks = 6000.0", "#Prevent phantoms", "no_phantoms = false"))
			assertTrue(toml.contains(line), line);
		// 0.5 minutes is 0.5 × 1200 = 600 ticks, so the effect must be absent after 599 ticks and
		// present after the 600th.
		config("minutes_until_tired", "0.5");
		try {
			MinecraftServer server = server();
			ServerPlayer player = join(server);
			tick(server, 599);
			assertFalse(player.hasEffect(DEPRIVED));
			server.tickServer();
			assertTrue(player.hasEffect(DEPRIVED));
		} finally {
			// Restored in finally so that a failed assertion cannot leave later tests with a
			// 600-tick threshold.
			config("minutes_until_tired", "40.0");
		}
	}

	@Test
	void theItemsAreInTheirCreativeTabs() {
		// Each tab's list must hold exactly the mod's item for that tab, and building blocks must
		// stay empty.
		assertEquals(List.of(SleepDeprivedModItems.DEBUG_STICK.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.FUNCTIONAL_BLOCKS));
		assertEquals(List.of(SleepDeprivedModItems.RED_HORSE_ENERGY.get()), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.FOOD_AND_DRINKS));
		assertEquals(List.of(), ModLoader.TAB_CONTENTS.get(CreativeModeTabs.BUILDING_BLOCKS));
	}

	@Test
	void theWanderingTraderSellsRedHorseEnergy() {
		List<BasicItemListing> trades = server().wanderingTraderTrades;
		assertEquals(1, trades.size());
		BasicItemListing trade = trades.get(0);
		// There is one trade: 5 emeralds for 1 drink, 10 uses, 5 experience and a 0.05 price
		// multiplier.
		assertEquals(List.of(Items.EMERALD, 5, SleepDeprivedModItems.RED_HORSE_ENERGY.get(), 1, 10, 5, 0.05f),
				List.of(trade.price().getItem(), trade.price().getCount(), trade.forSale().getItem(), trade.forSale().getCount(), trade.maxTrades(), trade.xp(), trade.priceMult()));
	}

	@Test
	void loadingTheWorldSetsInsomniaByNoPhantoms() throws Exception {
		// Insomnia is on by default. Each check reads the rule from a newly created server, so the
		// edited config takes effect when the world loads.
		assertTrue(server().overworld().getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA).get());
		config("no_phantoms", "true");
		try {
			assertFalse(server().overworld().getLevelData().getGameRules().getRule(GameRules.RULE_DOINSOMNIA).get());
		} finally {
			config("no_phantoms", "false");
		}
	}

	@Test
	void playerVariablesReachTheClientAndSurviveSaving() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		SleepDeprivedModVariables.PlayerVariables vars = vars(player);
		// A new player's variables start at zero and false.
		assertEquals(List.of(0.0, false, false, 0.0), List.of(vars.ticksSinceLastSleep, vars.fatigueStarted, vars.yawned_in_bed, vars.stdBlockReach));
		player.addEffect(effect(DEPRIVED, 6020, 0));
		tick(server, 3);
		SleepDeprivedModVariables.PlayerVariables client = vars(Minecraft.getInstance().player);
		// After three ticks with the effect, the client copy shows the count, the started stage
		// and the saved 4.5 block reach, which only the sync message can carry there.
		assertEquals(List.of(3.0, true, 4.5), List.of(client.ticksSinceLastSleep, client.fatigueStarted, client.stdBlockReach));
		ServerPlayer loaded = new ServerPlayer(server.overworld());
		// A round trip through the player's save NBT into a fresh player brings back the counter,
		// the flag and all four saved bases.
		loaded.load(player.saveWithoutId(new CompoundTag()));
		SleepDeprivedModVariables.PlayerVariables back = vars(loaded);
		assertEquals(List.of(3.0, true, 4.5, 3.0, 0.1, 1.0), List.of(back.ticksSinceLastSleep, back.fatigueStarted, back.stdBlockReach, back.stdEntityReach, back.stdWalkSpeed, back.stdSwimSpeed));
	}

	@Test
	void thePublicCallsAnswerByTheirThresholds() {
		ServerPlayer player = join(server());
		List<Predicate<Entity>> calls = List.of(Phase1Procedure::execute, Phase2Procedure::execute, Phase3Procedure::execute, Phase4Procedure::execute, Phase5Procedure::execute, FullProcedure::execute);
		for (int phase = 1; phase <= 6; phase++) {
			// For phase n from 1 to 6, the call is false at n × 8000 − 1 ticks and true at n ×
			// 8000. Phase 6 is FullProcedure at 48000.
			SetTicksLastSleptProcedure.execute(player, phase * 8000 - 1);
			assertFalse(calls.get(phase - 1).test(player));
			SetTicksLastSleptProcedure.execute(player, phase * 8000);
			assertTrue(calls.get(phase - 1).test(player));
		}
		// IsBetweenProcedure.execute(10, 5, x) is true for x from 5 to 10 inclusive and false just
		// outside that range.
		assertEquals(List.of(false, true, true, false), List.of(IsBetweenProcedure.execute(10, 5, 4), IsBetweenProcedure.execute(10, 5, 5), IsBetweenProcedure.execute(10, 5, 10), IsBetweenProcedure.execute(10, 5, 11)));
		RedHorseEnergyPlayerFinishesUsingItemProcedure.execute(player);
		assertEquals(12000, player.getEffect(AWAKE).getDuration());
	}

	@Test
	void theDebugStickTogglesTellsAndAddsTime() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		ServerPlayer other = join(server);
		ItemStack stick = new ItemStack(SleepDeprivedModItems.DEBUG_STICK.get());
		player.setItemInHand(InteractionHand.MAIN_HAND, stick);
		// A plain use adds deprivation for 6020 ticks, which is a 6000-tick phase plus 20. A
		// second plain use clears it together with blindness.
		stick.use(player.level(), player, InteractionHand.MAIN_HAND);
		assertEquals(6020, player.getEffect(DEPRIVED).getDuration());
		player.addEffect(effect(MobEffects.BLINDNESS, 100, 0));
		stick.use(player.level(), player, InteractionHand.MAIN_HAND);
		assertFalse(player.hasEffect(DEPRIVED) || player.hasEffect(MobEffects.BLINDNESS));

		SetTicksLastSleptProcedure.execute(player, 1234);
		player.setShiftKeyDown(true);
		// With sneak held, the use only reports the count, and every player on the server gets the
		// same message.
		stick.use(player.level(), player, InteractionHand.MAIN_HAND);
		assertFalse(player.hasEffect(DEPRIVED));
		assertEquals(List.of("Ticks not slept: 1234.0"), player.messages);
		assertEquals(player.messages, other.messages);

		// With shift held on the client for one tick, the holder gains 401, one for the tick plus
		// 400 from holding the stick. The other player gains only the tick.
		Minecraft.getInstance().shiftDown = true;
		server.tickServer();
		Minecraft.getInstance().shiftDown = false;
		assertEquals(List.of(1234.0 + 401, 1.0), List.of(vars(player).ticksSinceLastSleep, vars(other).ticksSinceLastSleep));
	}

	@Test
	void redHorseEnergyIsAnEpicDrinkGivingSpeedAndAwake() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		Item drink = SleepDeprivedModItems.RED_HORSE_ENERGY.get();
		ItemStack stack = new ItemStack(drink, 2);
		assertEquals(List.of(64, Rarity.EPIC, 2, true, UseAnim.DRINK), List.of(drink.getMaxStackSize(), drink.getRarity(stack), drink.getFoodProperties().getNutrition(),
				drink.getFoodProperties().canAlwaysEat(), drink.getUseAnimation(stack)));
		consume(server, player, stack);
		// Drinking one of the two leaves one in the stack and grants Speed for 1200 ticks and
		// Awake for 12000.
		assertEquals(List.of(1, 1200, 12000), List.of(stack.getCount(), player.getEffect(MobEffects.MOVEMENT_SPEED).getDuration(), player.getEffect(AWAKE).getDuration()));
	}

	@Test
	void stimulantsGiveAwakeByTheirTag() {
		MinecraftServer server = server();
		Item plain = new Item(new Item.Properties().food(new FoodProperties.Builder().nutrition(1).build()));
		// A cookie grants 2400 ticks of Awake, honey 6000, and a plain food none. Each food gets
		// its own new player so no earlier effect is counted.
		for (Map.Entry<Item, Integer> food : Map.of(Items.COOKIE, 2400, Items.HONEY_BOTTLE, 6000, plain, 0).entrySet()) {
			ServerPlayer player = join(server);
			consume(server, player, new ItemStack(food.getKey()));
			assertEquals(food.getValue(), player.hasEffect(AWAKE) ? player.getEffect(AWAKE).getDuration() : 0);
		}
	}
}
