/*
 * JUnit checks of the tiredness cycle on a live server. They cover counting and resetting ticks
 * awake, when deprivation is added, how the effect saves and restores the four attribute bases,
 * the climb through fatigue levels with yawns, yawning in bed, Awake clearing deprivation, and
 * night-time exhaustion under both settings of die_from_exhaustion.
 */
package shrt.solutions.sleep_deprived;

import static org.junit.jupiter.api.Assertions.*;
import static shrt.solutions.sleep_deprived.Game.*;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.ForgeMod;
import org.junit.jupiter.api.Test;

import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;
import shrt.solutions.sleep_deprived.procedures.SetTicksLastSleptProcedure;

class TirednessTest {
	private static final List<Attribute> BASES = List.of(ForgeMod.BLOCK_REACH.get(), ForgeMod.ENTITY_REACH.get(), Attributes.MOVEMENT_SPEED, ForgeMod.SWIM_SPEED.get());
	/**
	 * Base values of a plain player, in the same order as BASES.
	 */
	private static final double[] PLAYER = {4.5, 3.0, 0.1, 1.0};

	/** The four bases of block reach, entity reach, movement and swim speed, as factors of a player's. */
	private static void assertBases(ServerPlayer player, double... factors) {
		// Factors repeat by index modulo their count. One factor scales all four, so 0.9 gives
		// 4.05, 2.7, 0.09 and 0.9, while four factors give one each.
		for (int i = 0; i < 4; i++)
			assertEquals(PLAYER[i] * factors[i % factors.length], player.getAttribute(BASES.get(i)).getBaseValue(), 1e-9, "base " + i);
	}

	@Test
	void eachTickCountsAndSleepingResets() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		tick(server, 100);
		assertEquals(100, vars(player).ticksSinceLastSleep);
		player.addEffect(effect(DEPRIVED, 6020, 0));
		// Sleeping for one tick sets the count back to 0 and removes deprivation.
		player.startSleeping(BlockPos.containing(0, 64, 0));
		server.tickServer();
		assertEquals(0, vars(player).ticksSinceLastSleep);
		assertFalse(player.hasEffect(DEPRIVED));
	}

	@Test
	void theTiredGetDeprivationUnlessTheyHaveItOrAreAwake() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		ServerPlayer awake = join(server);
		awake.addEffect(effect(AWAKE, 100, 0));
		// 47998 plus one tick is 47999, one short of 48000, so there is no effect yet. The next
		// tick reaches 48000 and adds amplifier 0 for 6020 ticks.
		SetTicksLastSleptProcedure.execute(player, 47998);
		SetTicksLastSleptProcedure.execute(awake, 50000);
		server.tickServer();
		assertFalse(player.hasEffect(DEPRIVED));
		server.tickServer();
		assertEquals(List.of(0, 6020), List.of(player.getEffect(DEPRIVED).getAmplifier(), player.getEffect(DEPRIVED).getDuration()));
		server.tickServer();
		// A duration of 6019 one tick later shows the effect counted down rather than being added
		// afresh.
		assertEquals(6019, player.getEffect(DEPRIVED).getDuration(), "not added again");
		// Awake blocks deprivation even at 50000 ticks.
		assertFalse(awake.hasEffect(DEPRIVED));
	}

	@Test
	void theEffectSavesTheBasesAndItsEndRestoresThem() {
		MinecraftServer server = server();
		for (int duration : new int[] {5, 6020}) {
			ServerPlayer player = join(server);
			player.addEffect(effect(DEPRIVED, duration, 0));
			SleepDeprivedModVariables.PlayerVariables vars = vars(player);
			// Adding the effect saves the bases at once, before any tick runs.
			assertEquals(List.of(4.5, 3.0, 0.1, 1.0), List.of(vars.stdBlockReach, vars.stdEntityReach, vars.stdWalkSpeed, vars.stdSwimSpeed));
			server.tickServer();
			assertBases(player, 0.9);
			vars.yawned_in_bed = true;
			// The 5-tick effect ends by running out and the 6020-tick one by removal. Both paths
			// must restore the bases and clear both flags, which is why yawned_in_bed is set by
			// hand.
			if (duration == 5)
				tick(server, 5);
			else
				player.removeEffect(DEPRIVED);
			assertFalse(player.hasEffect(DEPRIVED));
			assertBases(player, 1);
			assertFalse(vars.fatigueStarted || vars.yawned_in_bed);
		}
	}

	@Test
	void fatigueClimbsALevelEveryPhaseAndYawns() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		player.addEffect(effect(DEPRIVED, 6020, 0));
		server.tickServer();
		assertBases(player, 0.9);
		for (int amplifier = 1; amplifier <= 3; amplifier++) {
			tick(server, 6000);
			assertEquals(amplifier, player.getEffect(DEPRIVED).getAmplifier());
			// Levels 1 and 2 leave 0.8 and 0.7 of each base. At amplifier 3 both reaches sit at
			// 0.5 and both speeds at 0.6.
			assertBases(player, amplifier < 3 ? new double[] {0.9 - 0.1 * amplifier} : new double[] {0.5, 0.5, 0.6, 0.6});
		}
		tick(server, 6000);
		// One more phase runs level 4, which renews the effect to nearly 1000000 ticks while the
		// bases stay put.
		assertTrue(player.getEffect(DEPRIVED).getDuration() > 1000000 - 10, "level 4 renews the effect");
		assertBases(player, 0.5, 0.5, 0.6, 0.6);
		List<ResourceLocation> sounds = server.overworld().playedSounds.stream().map(SoundEvent::getLocation).toList();
		assertTrue(sounds.size() >= 10);
		// Every sound played in the world must be one of the two yawns.
		assertTrue(List.of(new ResourceLocation("sleep_deprived:yawn"), new ResourceLocation("sleep_deprived:yawn2")).containsAll(sounds));
		player.removeEffect(DEPRIVED);
		assertBases(player, 1);
	}

	@Test
	void aDeprivedPlayerYawnsOnceInBed() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		player.addEffect(effect(DEPRIVED, 6020, 0));
		server.tickServer();
		server.overworld().playedSounds.clear();
		player.startSleeping(BlockPos.containing(0, 64, 0));
		// Within 20 ticks in bed exactly one sound plays, and it is the first yawn id.
		tick(server, 20);
		assertEquals(List.of(new ResourceLocation("sleep_deprived:yawn")), server.overworld().playedSounds.stream().map(SoundEvent::getLocation).toList());
	}

	@Test
	void awakeClearsDeprivationAndStopsTheCount() {
		MinecraftServer server = server();
		ServerPlayer player = join(server);
		player.addEffect(effect(DEPRIVED, 6020, 0));
		player.addEffect(effect(AWAKE, 100, 0));
		// Awake removes deprivation within ten ticks, holds the count at 0 and leaves the bases
		// whole.
		tick(server, 10);
		assertFalse(player.hasEffect(DEPRIVED));
		assertEquals(0, vars(player).ticksSinceLastSleep);
		assertBases(player, 1);
	}

	@Test
	void exhaustionHurtsAtNightAndKillsOnlyIfItMay() throws Exception {
		for (boolean die : new boolean[] {true, false}) {
			config("die_from_exhaustion", String.valueOf(die));
			MinecraftServer server = server();
			ServerPlayer player = join(server);
			player.addEffect(effect(DEPRIVED, 1000000, 3));
			tick(server, 1000);
			assertEquals(20, player.getHealth(), "not by day");
			// Both runs go to night: 13000, or 85000, which is 13000 into the fourth day.
			server.overworld().setDayTime(die ? 13000 : 3 * 24000 + 13000);
			tick(server, 3000);
			// 3000 night ticks kill the player when dying is allowed; otherwise health ends above
			// 0 and at most 2.
			assertTrue(die ? player.getHealth() == 0 : player.getHealth() > 0 && player.getHealth() <= 2, "health " + player.getHealth());
		}
		// Puts back the default true for the tests that follow.
		config("die_from_exhaustion", "true");
	}
}
