/*
 * Mod entry point whose constructor registers the sounds, items, tabs and effects registries, the
 * common config and the one network message, and subscribes the instance to server ticks. It also
 * keeps a shared delayed-work queue. queueServerWork stores each action with a tick count. At the
 * end phase of every server tick the handler counts each entry down, runs the entries that reach
 * zero and then drops them.
 */
package shrt.solutions.sleep_deprived;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import shrt.solutions.sleep_deprived.configuration.ValuesConfiguration;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModItems;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModMobEffects;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModSounds;
import shrt.solutions.sleep_deprived.init.SleepDeprivedModTabs;
import shrt.solutions.sleep_deprived.network.SleepDeprivedModVariables;

@Mod("sleep_deprived")
public class SleepDeprivedMod {
	public static final String MODID = "sleep_deprived";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * Client and server each accept only protocol version "1", so a peer reporting any other
	 * version is refused.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Each entry pairs an action with the ticks it still has to wait, and the handler lowers that
	 * count in place.
	 */
	private static final Collection<AbstractMap.SimpleEntry<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public SleepDeprivedMod() {
		MinecraftForge.EVENT_BUS.register(this);
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		SleepDeprivedModSounds.REGISTRY.register(bus);
		SleepDeprivedModItems.REGISTRY.register(bus);
		SleepDeprivedModTabs.REGISTRY.register(bus);
		SleepDeprivedModMobEffects.REGISTRY.register(bus);
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ValuesConfiguration.SPEC);
		PACKET_HANDLER.registerMessage(0, SleepDeprivedModVariables.PlayerVariablesSyncMessage.class, SleepDeprivedModVariables.PlayerVariablesSyncMessage::buffer,
				SleepDeprivedModVariables.PlayerVariablesSyncMessage::new, SleepDeprivedModVariables.PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Runs the action at the end of the server tick that comes the given number of ticks from now.
	 */
	public static void queueServerWork(int tick, Runnable action) {
		// The count drops by one at each end phase that follows the call, so n runs the action on
		// the nth one. n must be at least 1 to ever reach zero.
		workQueue.add(new AbstractMap.SimpleEntry<>(action, tick));
	}

	@SubscribeEvent
	public void tick(TickEvent.ServerTickEvent event) {
		if (event.phase == TickEvent.Phase.END) {
			// Due entries are all gathered before any of them runs. Work that a running action
			// queues, such as the next fatigue level, therefore starts counting only on the next
			// tick.
			List<AbstractMap.SimpleEntry<Runnable, Integer>> actions = new ArrayList<>();
			workQueue.forEach(work -> {
				work.setValue(work.getValue() - 1);
				if (work.getValue() == 0)
					actions.add(work);
			});
			actions.forEach(work -> work.getKey().run());
			workQueue.removeAll(actions);
		}
	}
}
