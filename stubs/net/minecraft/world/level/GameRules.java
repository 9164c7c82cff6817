// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;
import java.util.function.*;
import net.minecraft.server.*;

public class GameRules {
    public static final Key<BooleanValue> RULE_DOINSOMNIA = new Key<>(() -> new BooleanValue(true));
    private final Map<Key<?>, Object> rules = new HashMap<>();

    @SuppressWarnings("unchecked")
    public <T> T getRule(Key<T> key) { return (T) rules.computeIfAbsent(key, k -> k.factory.get()); }
    public record Key<T>(Supplier<T> factory) { }

    public static class BooleanValue {
        private boolean value;
        private BooleanValue(boolean value) { this.value = value; }
        public boolean get() { return value; }
        /**
         * Ignores server, which Minecraft uses to notify change listeners.
         */
        public void set(boolean value, MinecraftServer server) { this.value = value; }
    }
}
