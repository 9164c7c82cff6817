/*
 * A beneficial mob effect that asks for a tick on every tick of its duration but defines no tick
 * action of its own.
 */
package shrt.solutions.sleep_deprived.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AwakeMobEffect extends MobEffect {
    public AwakeMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -1);
    }

    public boolean isDurationEffectTick(int duration, int amplifier) {
        return true;
    }
}
