// Stand-in for Forge.
package net.minecraftforge.event.village;

import java.util.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;

/**
 * No rare-trade list, unlike the real event.
 */
public class WandererTradesEvent extends Event {
    private final List<BasicItemListing> generic;
    public WandererTradesEvent(List<BasicItemListing> generic) { this.generic = generic; }
    public List<BasicItemListing> getGenericTrades() { return generic; }
}
