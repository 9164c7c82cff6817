// Stand-in for Minecraft.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Player extends LivingEntity {
    public Player(Level level) { super(level); getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.1); }

    @Override
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.tick();
        // Only the main-hand item ticks here; the game ticks every inventory slot.
        if (!getMainHandItem().isEmpty())
            getMainHandItem().getItem().inventoryTick(getMainHandItem(), level(), this, 0, true);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }
}
