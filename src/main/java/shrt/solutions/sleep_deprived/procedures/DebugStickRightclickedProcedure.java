/*
 * Without sneaking, a right-click clears all effects if sleep deprivation is present, and
 * otherwise the server applies it for one phase plus 20 ticks. While sneaking, the server sends
 * the clicking entity's stored ticks without sleep to every player's chat.
 */
package shrt.solutions.sleep_deprived.procedures;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

public class DebugStickRightclickedProcedure {
    /**
     * Two modes chosen by isShiftKeyDown. In the first, the effect is toggled. In the second, the ticks
     * not slept are broadcast to all players, on the server only.
     */
    public static void execute(LevelAccessor world, Entity entity) {
        // A null entity returns here, before isShiftKeyDown is read.
        if (entity == null) {
            return;
        }
        if (!entity.isShiftKeyDown()){
            if (entity instanceof LivingEntity _livEnt
                    && _livEnt.hasEffect(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get())) {

                if (entity instanceof LivingEntity _entity) {
                    // removeAllEffects clears every effect on the entity, not only sleep
                    // deprivation, so awake and any other effects go as well.
                    _entity.removeAllEffects();
                }
            } else if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {

                // Duration is the phase length plus 20 ticks, e.g. 6000.0 + 20 = 6020. Amplifier
                // is 0, and the two false flags make the effect non-ambient with no visible
                // particles.
                _entity.addEffect(new MobEffectInstance(SleepDeprivedModMobEffects.SLEEP_DEPRIVATION.get(),
                            (int) (ValuesConfiguration.PHASE_TIME_TICKS.get() + 20),
                            0,
                            false,
                            false));
            }
        }else {
            if(world.isClientSide())
                return;

            if(world.getServer() != null){
                // An entity without the capability falls back to a new PlayerVariables, so the
                // message then shows that object's default count.
                final Component message = Component.literal("Ticks not slept: " + (entity.getCapability(SleepDeprivedModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SleepDeprivedModVariables.PlayerVariables())).ticksSinceLastSleep);
                // false sends the message as chat rather than as an action bar overlay.
                world.getServer().getPlayerList().broadcastSystemMessage(message, false);
            }
        }
    }
}
