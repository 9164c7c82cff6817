// Stand-in for Minecraft.
package net.minecraft.core;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class RegistryAccess {
    private final Registry<DamageType> damageTypes = new Registry<>("damage_type", json -> new DamageType(json.get("message_id").getAsString(), json.get("exhaustion").getAsFloat()));

    @SuppressWarnings("unchecked")
    public <E> Registry<E> registryOrThrow(ResourceKey<? extends Registry<? extends E>> key) {
        // Only the damage type registry exists here, unlike Minecraft, which holds many.
        if (!key.equals(Registries.DAMAGE_TYPE))
            throw new IllegalStateException("Missing registry: " + key.location());
        return (Registry<E>) damageTypes;
    }
}
