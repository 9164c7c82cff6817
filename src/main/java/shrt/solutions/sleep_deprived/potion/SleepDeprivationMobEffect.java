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
     * Runs when the effect is added; EffectStartedProcedure saves the current attribute bases that
     * expiry later restores.
     */
    public void m_6385_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        EffectStartedProcedure.execute(entity);
    }

    public void m_6742_(LivingEntity entity, int amplifier) {
        OnEffectActiveTickProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
    }

    @Override
    public void m_6386_(LivingEntity entity, AttributeMap attributeMap, int amplifier) {
        // The parent call runs before EffectExpiresProcedure writes the saved bases back.
        super.m_6386_(entity, attributeMap, amplifier);
        EffectExpiresProcedure.execute(entity);
    }

    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
