// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.function.*;
import net.minecraft.core.*;
import net.minecraft.resources.*;

public class RegistryObject<T> implements Supplier<T> {
    private final ResourceLocation name;
    private final Registry<? super T> registry;
    private RegistryObject(ResourceLocation name, Registry<? super T> registry) { this.name = name; this.registry = registry; }
    public static <T, U extends T> RegistryObject<U> create(ResourceLocation name, Registry<T> registry) { return new RegistryObject<>(name, registry); }

    @SuppressWarnings("unchecked")
    public T get() {
        // Looks up on each call; Forge caches the value once registered.
        T value = (T) registry.getValue(name);
        if (value == null)
            throw new NullPointerException("Registry Object not present: " + name);
        return value;
    }
}
