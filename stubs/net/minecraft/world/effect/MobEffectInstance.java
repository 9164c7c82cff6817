// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
    private final MobEffect effect;
    private int duration;
    private int amplifier;

    /**
     * Ignores ambient and visible, which Minecraft keeps to control particle display.
     */
    public MobEffectInstance(MobEffect effect, int duration, int amplifier, boolean ambient, boolean visible) {
        this.effect = effect;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public MobEffect getEffect() { return effect; }
    public int getDuration() { return duration; }
    public int getAmplifier() { return amplifier; }

    public boolean update(MobEffectInstance other) {
        if (other.amplifier < amplifier || other.amplifier == amplifier && other.duration <= duration)
            return false;
        amplifier = other.amplifier;
        duration = other.duration;
        return true;
    }

    public boolean tick(LivingEntity entity) {
        if (duration > 0 && effect.isDurationEffectTick(duration, amplifier))
            effect.applyEffectTick(entity, amplifier);
        return --duration > 0;
    }
}
