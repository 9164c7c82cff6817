/*
 * Registers the sleep deprivation and awake mob effects under "sleep_deprived" through a deferred
 * register. Each supplier builds a new effect when registration runs, and other code reaches the
 * effects through these RegistryObjects with get().
 */
package shrt.solutions.sleep_deprived.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import shrt.solutions.sleep_deprived.potion.AwakeMobEffect;
import shrt.solutions.sleep_deprived.potion.SleepDeprivationMobEffect;

public class SleepDeprivedModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "sleep_deprived");
    /**
     * This is the effect whose add, tick and remove hooks drive the fatigue procedures.
     */
    public static final RegistryObject<MobEffect> SLEEP_DEPRIVATION = REGISTRY.register("sleep_deprivation", () -> new SleepDeprivationMobEffect());
    public static final RegistryObject<MobEffect> AWAKE = REGISTRY.register("awake", () -> new AwakeMobEffect());
}
