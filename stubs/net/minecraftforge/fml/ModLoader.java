// Stand-in for Forge.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

public class ModLoader {
    public static final Map<ResourceKey<CreativeModeTab>, List<Item>> TAB_CONTENTS = new LinkedHashMap<>();
    private static Path configDir;
    private static String modId;

    public static void load(Class<?> modClass, Path gameDir) throws Exception {
        modId = modClass.getAnnotation(Mod.class).value();
        configDir = gameDir.resolve("config");
        IEventBus modBus = FMLJavaModLoadingContext.get().getModEventBus();
        modClass.getConstructor().newInstance();
        Path root = Path.of(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        if (Files.isRegularFile(root))
            root = FileSystems.newFileSystem(root).getPath("/");
        String folder = modClass.getPackageName().replace('.', '/') + "/";
        for (Path file : Files.walk(root).toList()) {
            String name = root.relativize(file).toString().replace('\\', '/');
            if (name.startsWith(folder) && name.endsWith(".class")) {
                Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'), false, modClass.getClassLoader());
                Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                if (subscriber != null)
                    (subscriber.bus() == Mod.EventBusSubscriber.Bus.MOD ? modBus : MinecraftForge.EVENT_BUS).register(type);
            }
        }
        // Posts a single RegisterEvent for all registries, while Forge posts one per registry.
        modBus.post(new RegisterEvent());
        loadConfigs();
        // Builds only these three creative tabs, while Forge posts the contents event for every
        // tab.
        for (ResourceKey<CreativeModeTab> tab : List.of(CreativeModeTabs.BUILDING_BLOCKS, CreativeModeTabs.FUNCTIONAL_BLOCKS, CreativeModeTabs.FOOD_AND_DRINKS)) {
            TAB_CONTENTS.put(tab, new ArrayList<>());
            modBus.post(new BuildCreativeModeTabContentsEvent(tab, TAB_CONTENTS.get(tab)));
        }
    }

    public static void loadConfigs() throws Exception {
        Files.createDirectories(configDir);
        for (var entry : ModLoadingContext.get().configs.entrySet()) {
            Path file = configDir.resolve(modId + "-" + entry.getKey().name().toLowerCase() + ".toml");
            try (CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).preserveInsertionOrder().build()) {
                config.load();
                entry.getValue().acceptConfig(config);
                config.save();
            }
        }
    }
}
