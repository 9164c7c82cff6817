// Stand-in for Minecraft.
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    /**
     * Keeps only a base value, where Minecraft's instance also applies modifiers.
     */
    private double baseValue;
    public AttributeInstance(Attribute attribute) { baseValue = attribute.getDefaultValue(); }
    public double getBaseValue() { return baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
}
