// Stand-in for Minecraft.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    protected MobEffect(MobEffectCategory category, int color) { }
    public boolean isDurationEffectTick(int duration, int amplifier) { return false; }
    public void applyEffectTick(LivingEntity entity, int amplifier) { }
    /**
     * Does nothing, where Minecraft applies the attribute modifiers the effect has registered.
     */
    public void addAttributeModifiers(LivingEntity entity, AttributeMap attributeMap, int amplifier) { }
    public void removeAttributeModifiers(LivingEntity entity, AttributeMap attributeMap, int amplifier) { }
}
