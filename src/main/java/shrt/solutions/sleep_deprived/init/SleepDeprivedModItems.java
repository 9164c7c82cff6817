/*
 * Registers the mod's two items under the "sleep_deprived" namespace through a deferred register.
 * Each supplier constructs its item only when registration runs, and get() on a RegistryObject is
 * valid only after that.
 */
package shrt.solutions.sleep_deprived.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import shrt.solutions.sleep_deprived.item.DebugStickItem;
import shrt.solutions.sleep_deprived.item.RedHorseEnergyItem;

public class SleepDeprivedModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "sleep_deprived");
    public static final RegistryObject<Item> DEBUG_STICK = REGISTRY.register("debug_stick", () -> new DebugStickItem());
    public static final RegistryObject<Item> RED_HORSE_ENERGY = REGISTRY.register("red_horse_energy", () -> new RedHorseEnergyItem());
}
