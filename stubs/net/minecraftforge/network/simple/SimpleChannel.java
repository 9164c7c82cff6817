// Stand-in for Forge.
package net.minecraftforge.network.simple;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.network.*;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private record Codec<M>(BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) { }
    private final Map<Class<?>, Codec<?>> messages = new HashMap<>();

    public <M> void registerMessage(int index, Class<M> type, BiConsumer<M, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, M> decoder, BiConsumer<M, Supplier<NetworkEvent.Context>> handler) {
        messages.put(type, new Codec<>(encoder, decoder, handler));
    }

    @SuppressWarnings("unchecked")
    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        Codec<M> codec = (Codec<M>) messages.get(message.getClass());
        FriendlyByteBuf sent = new FriendlyByteBuf(null);
        codec.encoder.accept(message, sent);
        NetworkEvent.Context context = new NetworkEvent.Context();
        // Ignores the target and handles the message in this process, only while a client player
        // exists; Forge sends it over the network.
        if (Minecraft.getInstance().player != null)
            codec.handler.accept(codec.decoder.apply(new FriendlyByteBuf(sent.array())), () -> context);
    }
}
