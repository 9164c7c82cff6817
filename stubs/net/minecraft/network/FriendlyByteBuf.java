// Stand-in for Minecraft.
package net.minecraft.network;

import java.io.*;
import net.minecraft.nbt.*;

public class FriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private final byte[] bytes;
    /**
     * Reads use only these bytes and writes go to a separate stream, where Minecraft's buffer
     * wraps one Netty buffer.
     */
    public FriendlyByteBuf(byte[] bytes) { this.bytes = bytes; }
    public byte[] array() { return written.toByteArray(); }

    public void writeNbt(CompoundTag tag) {
        try (ObjectOutputStream out = new ObjectOutputStream(written)) {
            out.writeObject(tag);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public CompoundTag readNbt() {
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
            return (CompoundTag) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
