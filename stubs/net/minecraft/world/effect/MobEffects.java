// Stand-in for Minecraft.
package net.minecraft.world.effect;

public class MobEffects {
    /**
     * Colour 0 here; the game's effects each have a real colour.
     */
    public static final MobEffect MOVEMENT_SPEED = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
    public static final MobEffect BLINDNESS = new MobEffect(MobEffectCategory.HARMFUL, 0);
    public static final MobEffect CONFUSION = new MobEffect(MobEffectCategory.HARMFUL, 0);
}
