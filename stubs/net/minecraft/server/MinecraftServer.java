// Stand-in for Minecraft.
package net.minecraft.server;

import java.util.*;
import net.minecraft.server.level.*;
import net.minecraft.server.players.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.level.*;
import net.minecraftforge.event.village.*;

public class MinecraftServer {
    private final PlayerList playerList = new PlayerList();
    /**
     * Holds only an overworld, where Minecraft's server keeps one level per dimension.
     */
    private final ServerLevel overworld = new ServerLevel(this);
    public final List<BasicItemListing> wanderingTraderTrades = new ArrayList<>();

    public MinecraftServer() {
        MinecraftForge.EVENT_BUS.post(new LevelEvent.Load(overworld));
        MinecraftForge.EVENT_BUS.post(new WandererTradesEvent(wanderingTraderTrades));
    }

    public void tickServer() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        overworld.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    public ServerLevel overworld() { return overworld; }
    public PlayerList getPlayerList() { return playerList; }
}
