/*
 * Listens on the mod event bus while creative tabs are filled and puts the mod's items into two
 * vanilla tabs: the debug stick into functional blocks and the drink into food and drinks.
 * REGISTRY holds no tabs of its own here.
 */
package shrt.solutions.sleep_deprived.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SleepDeprivedModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "sleep_deprived");

    /**
     * Called once for each tab being filled. ResourceKey instances are interned, so comparing tab
     * keys with == matches the CreativeModeTabs constants.
     */
    @SubscribeEvent
    public static void buildTabContentsVanilla(BuildCreativeModeTabContentsEvent tabData) {
        // Any other tab falls through with nothing added.
        if (tabData.getTabKey() == CreativeModeTabs.FUNCTIONAL_BLOCKS) {
            tabData.accept(SleepDeprivedModItems.DEBUG_STICK.get());
        } else if (tabData.getTabKey() == CreativeModeTabs.FOOD_AND_DRINKS) {
            tabData.accept(SleepDeprivedModItems.RED_HORSE_ENERGY.get());
        }
    }
}
