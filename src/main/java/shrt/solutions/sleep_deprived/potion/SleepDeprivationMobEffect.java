/*
 * A harmful effect whose lifecycle hooks drive the fatigue procedures. Applying it snapshots the
 * entity's base attributes, each tick runs the active-effect procedure, and removal writes the
 * saved values back.
 */
package shrt.solutions.sleep_deprived.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeMap;

import shrt.solutions.sleep_deprived.procedures.EffectExpiresProcedure;
import shrt.solutions.sleep_deprived.procedures.EffectStartedProcedure;
import shrt.solutions.sleep_deprived.procedures.OnEffectActiveTickProcedure;

public class SleepDeprivationMobEffect extends MobEffect {
    public SleepDeprivationMobEffect() {
        super(MobEffectCategory.HARMFUL, -13434778);
    }

    /**
     * Overridden without calling super, so no attribute modifiers are added; the hook serves only
     * to snapshot base values through EffectStartedProcedure when the effect is applied.
     */
    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        EffectStartedProcedure.execute(entity);
    }

    public void applyEffectTick(LivingEntity entity, int amplifier) {
        OnEffectActiveTickProcedure.execute(entity.level(), entity.getX(), entity.getY(), entity.getZ(), entity);
    }

    @Override
    public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // Super runs first so that registered modifiers are cleared before the saved base values
        // are written back.
        super.removeAttributeModifiers(entity, attributeMap, amplifier);
        EffectExpiresProcedure.execute(entity);
    }

    /**
     * Returning true makes applyEffectTick run on every tick, whatever the remaining duration.
     */
    public boolean isDurationEffectTick(int duration, int amplifier) {
        return true;
    }
}
