// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.player.*;

public class ServerPlayer extends Player {
    public final List<String> messages = new ArrayList<>();
    public ServerPlayer(ServerLevel level) { super(level); }
    /**
     * Records the text instead of sending it to a client.
     */
    public void sendSystemMessage(Component message) { messages.add(message.getString()); }
}
