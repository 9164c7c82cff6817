// Stand-in for Minecraft.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.entity.living.*;

public class LivingEntity extends Entity {
    private final AttributeMap attributes = new AttributeMap();
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();
    private final Map<InteractionHand, ItemStack> hands = new EnumMap<>(InteractionHand.class);
    private float health = 20;
    private BlockPos sleepingPos;
    private ItemStack useItem = ItemStack.EMPTY;
    private int useItemRemaining;
    public LivingEntity(Level level) { super(level); }
    public AttributeInstance getAttribute(Attribute attribute) { return attributes.getInstance(attribute); }
    public float getHealth() { return health; }

    @Override
    public boolean hurt(DamageSource source, float amount) { health = Math.max(0, health - amount); return true; }
    public boolean isSleeping() { return sleepingPos != null; }
    public void startSleeping(BlockPos pos) { sleepingPos = pos; }
    public boolean hasEffect(MobEffect effect) { return activeEffects.containsKey(effect); }
    public MobEffectInstance getEffect(MobEffect effect) { return activeEffects.get(effect); }

    /**
     * Fires no Forge effect events and skips the applicability check Minecraft makes.
     */
    public boolean addEffect(MobEffectInstance instance) {
        MobEffect effect = instance.getEffect();
        MobEffectInstance current = activeEffects.putIfAbsent(effect, instance);
        if (current != null && !current.update(instance))
            return false;
        if (current != null)
            effect.removeAttributeModifiers(this, attributes, instance.getAmplifier());
        effect.addAttributeModifiers(this, attributes, instance.getAmplifier());
        return true;
    }

    public boolean removeEffect(MobEffect effect) {
        MobEffectInstance removed = activeEffects.remove(effect);
        if (removed != null)
            effect.removeAttributeModifiers(this, attributes, removed.getAmplifier());
        return removed != null;
    }

    public boolean removeAllEffects() { return List.copyOf(activeEffects.keySet()).stream().map(this::removeEffect).toList().contains(true); }
    public ItemStack getItemInHand(InteractionHand hand) { return hands.getOrDefault(hand, ItemStack.EMPTY); }
    public ItemStack getMainHandItem() { return getItemInHand(InteractionHand.MAIN_HAND); }
    public void setItemInHand(InteractionHand hand, ItemStack stack) { hands.put(hand, stack); }

    /**
     * Posts no Forge start event, where Minecraft with Forge can cancel the use at this point.
     */
    public void startUsingItem(InteractionHand hand) {
        useItem = getItemInHand(hand);
        useItemRemaining = useItem.getItem().getUseDuration(useItem);
    }

    public boolean isUsingItem() { return !useItem.isEmpty(); }

    public void tick() {
        for (MobEffectInstance instance : List.copyOf(activeEffects.values())) {
            if (activeEffects.get(instance.getEffect()) == instance && !instance.tick(this) && activeEffects.get(instance.getEffect()) == instance)
                removeEffect(instance.getEffect());
        }
        if (isUsingItem() && --useItemRemaining <= 0) {
            ItemStack before = useItem.copy();
            useItem.getItem().finishUsingItem(useItem, level(), this);
            useItem = ItemStack.EMPTY;
            MinecraftForge.EVENT_BUS.post(new LivingEntityUseItemEvent.Finish(this, before));
        }
    }
}
