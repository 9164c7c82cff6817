/*
 * Picks one of two registered yawn sounds and plays it at a position, on whichever side the level
 * runs.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class PlayYawnSoundProcedure {
	/**
	 * Plays yawn or yawn2, at even odds, at the given spot.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z) {
		// Mth.nextInt's bounds are inclusive, so 1 and 2 are the only results, and a new
		// RandomSource is made on each call.
		SoundEvent yawn = ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(Mth.nextInt(RandomSource.create(), 1, 2) == 1 ? "sleep_deprived:yawn" : "sleep_deprived:yawn2"));
		if (world instanceof Level _level) {
			// On the server the sound is sent with no player excluded, and on the client it plays
			// only locally. A level accessor that is not a Level plays nothing.
			if (!_level.isClientSide()) {
				_level.playSound(null, BlockPos.containing(x, y, z), yawn, SoundSource.NEUTRAL, 1, 1);
			} else {
				_level.playLocalSound(x, y, z, yawn, SoundSource.NEUTRAL, 1, 1, false);
			}
		}
	}
}
