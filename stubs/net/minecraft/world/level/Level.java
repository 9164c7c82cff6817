// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.server.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.storage.*;

public class Level implements LevelAccessor {
    private final boolean isClientSide;
    private final MinecraftServer server;
    private final GameRules gameRules = new GameRules();
    private final RegistryAccess registryAccess = new RegistryAccess();
    private long dayTime;
    public final List<SoundEvent> playedSounds = new ArrayList<>();
    public Level(boolean isClientSide, MinecraftServer server) { this.isClientSide = isClientSide; this.server = server; }
    public boolean isClientSide() { return isClientSide; }
    public MinecraftServer getServer() { return server; }
    public long dayTime() { return dayTime; }
    public long getDayTime() { return dayTime; }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public LevelData getLevelData() { return () -> gameRules; }
    public RegistryAccess registryAccess() { return registryAccess; }
    /**
     * Drops position and player and records the sound, where Minecraft's server level sends it to
     * nearby players except the given one.
     */
    public void playSound(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) { playLocalSound(0, 0, 0, sound, source, volume, pitch, false); }

    public void playLocalSound(double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch, boolean distanceDelay) {
        playedSounds.add(sound);
        System.out.println("[sound] " + sound.getLocation() + " at day time " + dayTime);
    }
}
