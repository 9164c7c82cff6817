// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> attributes = new HashMap<>();
    /**
     * Creates any missing instance, where Minecraft returns null for attributes the entity lacks.
     */
    public AttributeInstance getInstance(Attribute attribute) { return attributes.computeIfAbsent(attribute, AttributeInstance::new); }
}
