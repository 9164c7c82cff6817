// Stand-in for Minecraft.
package net.minecraft.nbt;

import java.util.*;

/**
 * Java-serializable here for FriendlyByteBuf, where Minecraft writes NBT in its own binary format.
 */
public class CompoundTag implements Tag, java.io.Serializable {
    private final Map<String, Object> tags = new LinkedHashMap<>();
    public void putDouble(String key, double value) { tags.put(key, value); }
    public void putBoolean(String key, boolean value) { tags.put(key, value); }
    public void put(String key, Tag value) { tags.put(key, value); }
    public double getDouble(String key) { return tags.get(key) instanceof Double value ? value : 0; }
    public boolean getBoolean(String key) { return tags.get(key) instanceof Boolean value && value; }
    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag value ? value : new CompoundTag(); }
}
