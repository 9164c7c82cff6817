/*
 * Registers two sound events, yawn and yawn2, in the "sleep_deprived" namespace. Each registry
 * name matches the ResourceLocation given to the event, so the entry and the sound it plays share
 * one id.
 */
package shrt.solutions.sleep_deprived.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SleepDeprivedModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "sleep_deprived");
    /**
     * Variable range means the audible distance scales with the volume the sound is played at,
     * rather than being fixed.
     */
    public static final RegistryObject<SoundEvent> YAWN = REGISTRY.register("yawn", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("sleep_deprived", "yawn")));
    public static final RegistryObject<SoundEvent> YAWN2 = REGISTRY.register("yawn2", () -> SoundEvent.createVariableRangeEvent(new ResourceLocation("sleep_deprived", "yawn2")));
}
