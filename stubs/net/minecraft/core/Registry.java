// Stand-in for Minecraft.
package net.minecraft.core;

import com.google.gson.*;
import java.io.*;
import java.util.*;
import java.util.function.*;
import net.minecraft.resources.*;

public class Registry<T> {
    private final Map<ResourceLocation, T> entries = new HashMap<>();
    private final String dataFolder;
    private final Function<JsonObject, T> reader;
    public Registry() { this(null, null); }
    public Registry(String dataFolder, Function<JsonObject, T> reader) { this.dataFolder = dataFolder; this.reader = reader; }
    public void register(ResourceLocation id, T value) { entries.put(id, value); }

    public T getValue(ResourceLocation id) {
        // Loads a missing entry lazily from a JSON file on the classpath at first lookup, where
        // Minecraft fills data-driven registries when data packs load.
        var in = dataFolder == null || entries.containsKey(id) ? null : getClass().getResourceAsStream("/data/" + id.namespace() + "/" + dataFolder + "/" + id.path() + ".json");
        if (in != null)
            entries.put(id, reader.apply(JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject()));
        return entries.get(id);
    }

    public ResourceLocation getKey(T value) { return entries.keySet().stream().filter(id -> entries.get(id) == value).findFirst().orElse(null); }

    public Holder<T> getHolderOrThrow(ResourceKey<T> key) {
        T value = getValue(key.location());
        if (value == null)
            throw new IllegalStateException("Missing key in " + key.registry() + ": " + key.location());
        return () -> value;
    }
}
