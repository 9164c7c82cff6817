// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.common.capabilities.*;
import net.minecraftforge.common.util.*;
import net.minecraftforge.event.*;

public class Entity {
    private final Level level;
    private final Map<ResourceLocation, ICapabilitySerializable<?>> capabilities;
    private boolean shiftKeyDown;

    public Entity(Level level) {
        this.level = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities = event.getCapabilities();
    }

    public Level level() { return level; }
    /**
     * Position is fixed at 0, 64, 0, where Minecraft returns the entity's tracked coordinates.
     */
    public double getX() { return 0; }
    public double getY() { return 64; }
    public double getZ() { return 0; }
    public boolean isShiftKeyDown() { return shiftKeyDown; }
    public void setShiftKeyDown(boolean shiftKeyDown) { this.shiftKeyDown = shiftKeyDown; }
    public boolean hurt(DamageSource source, float amount) { return false; }

    public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
        return capabilities.values().stream().map(provider -> provider.getCapability(capability, side)).filter(LazyOptional::isPresent).findFirst().orElse(LazyOptional.empty());
    }

    /**
     * Writes only capability data, where Minecraft also saves position, motion, rotation and other
     * entity state.
     */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        CompoundTag caps = new CompoundTag();
        capabilities.forEach((id, provider) -> caps.put(id.toString(), provider.serializeNBT()));
        tag.put("ForgeCaps", caps);
        return tag;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void load(CompoundTag tag) {
        capabilities.forEach((id, provider) -> ((ICapabilitySerializable) provider).deserializeNBT(tag.getCompound("ForgeCaps").getCompound(id.toString())));
    }
}
