// Stand-in for Minecraft.
package net.minecraft.server.players;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;

public class PlayerList {
    private final List<ServerPlayer> players = new ArrayList<>();
    public void placeNewPlayer(ServerPlayer player) { players.add(player); }
    public List<ServerPlayer> getPlayers() { return players; }

    /**
     * Ignores overlay, which in Minecraft shows the message on the action bar instead of chat.
     */
    public void broadcastSystemMessage(Component message, boolean overlay) {
        System.out.println("[chat] " + message.getString());
        players.forEach(player -> player.sendSystemMessage(message));
    }
}
