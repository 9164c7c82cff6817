// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    /**
     * No range clamp here, unlike the game's attribute.
     */
    public static final Attribute MOVEMENT_SPEED = new Attribute("attribute.name.generic.movement_speed", 0.7);
}
