/*
 * Adds one generic offer to the wandering trader trade pool on the Forge event bus: five emeralds
 * for one red horse energy.
 */
package shrt.solutions.sleep_deprived.init;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.common.BasicItemListing;
import net.minecraftforge.event.village.WandererTradesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE)
public class SleepDeprivedModTrades {
    @SubscribeEvent
    public static void registerWanderingTrades(WandererTradesEvent event) {
        // After the two stacks, the arguments are 10 uses before the offer locks, 5 experience per
        // trade and a 0.05 price multiplier.
        event.getGenericTrades().add(new BasicItemListing(new ItemStack(Items.EMERALD, 5), new ItemStack(SleepDeprivedModItems.RED_HORSE_ENERGY.get()), 10, 5, 0.05f));
    }
}
