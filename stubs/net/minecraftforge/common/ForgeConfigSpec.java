// Stand-in for Forge.
package net.minecraftforge.common;

import com.electronwill.nightconfig.core.*;
import java.util.*;

public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private Config config;
    private ForgeConfigSpec(List<ConfigValue<?>> values) { this.values = values; }

    public void acceptConfig(CommentedConfig data) {
        for (ConfigValue<?> value : values) {
            if (!value.defaultValue.getClass().isInstance(data.get(value.path)))
                data.set(value.path, value.defaultValue);
            data.setComment(value.path, value.comment);
        }
        config = Config.copy(data);
    }

    public static class Builder {
        private final List<String> currentPath = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;
        public Builder push(String path) { currentPath.add(path); return this; }
        public Builder pop() { currentPath.remove(currentPath.size() - 1); return this; }
        public Builder comment(String comment) { this.comment = comment; return this; }

        public <T> ConfigValue<T> define(String path, T defaultValue) {
            List<String> fullPath = new ArrayList<>(currentPath);
            fullPath.add(path);
            ConfigValue<T> value = new ConfigValue<>(fullPath, defaultValue, comment);
            values.add(value);
            comment = null;
            return value;
        }

        public ForgeConfigSpec build() {
            ForgeConfigSpec spec = new ForgeConfigSpec(List.copyOf(values));
            values.forEach(value -> value.spec = spec);
            return spec;
        }
    }

    public static class ConfigValue<T> {
        private final List<String> path;
        private final T defaultValue;
        private final String comment;
        private ForgeConfigSpec spec;

        private ConfigValue(List<String> path, T defaultValue, String comment) {
            this.path = path;
            this.defaultValue = defaultValue;
            this.comment = comment;
        }

        /**
         * Before acceptConfig has run, spec.config is null and this throws a NullPointerException,
         * whereas Forge throws an IllegalStateException saying the config is not loaded.
         */
        public T get() { return spec.config.get(path); }
    }
}
