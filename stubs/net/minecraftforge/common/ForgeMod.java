// Stand-in for Forge.
package net.minecraftforge.common;

import net.minecraft.resources.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraftforge.registries.*;

public class ForgeMod {
    public static final RegistryObject<Attribute> SWIM_SPEED = attribute("swim_speed", 1.0);
    public static final RegistryObject<Attribute> BLOCK_REACH = attribute("block_reach", 4.5);
    public static final RegistryObject<Attribute> ENTITY_REACH = attribute("entity_reach", 3.0);

    private static RegistryObject<Attribute> attribute(String name, double defaultValue) {
        ResourceLocation id = new ResourceLocation("forge", name);
        // Registers the attribute directly at class load, not through a deferred register on the
        // mod bus as Forge does.
        ForgeRegistries.ATTRIBUTES.register(id, new Attribute("forge." + name, defaultValue));
        return RegistryObject.create(id, ForgeRegistries.ATTRIBUTES);
    }
}
