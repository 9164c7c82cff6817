/*
 * Per-player tiredness state and how it moves. A capability provider is attached to every player
 * entity and exposes one PlayerVariables object, which is saved to and loaded from the player's
 * NBT. The same NBT form travels in a sync message to that player's client, where the handler
 * copies it into the client player's variables. Session-wide tick constants sit beside them as
 * static fields.
 */
package shrt.solutions.sleep_deprived.network;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import shrt.solutions.sleep_deprived.SleepDeprivedMod;

public class SleepDeprivedModVariables {
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});
	// Session-wide: the default minutes_until_tired in ticks, a sixth of it for each status bar
	// phase, and a duration that outlasts any session.
	public static double ticks_until_tired = 48000;
	/**
	 * At 1200 ticks a minute, 40 minutes is 48000 ticks, and 48000 / 6 = 8000.
	 */
	public static double status_bar_phase = 8000;
	public static double infinite_ticks = 1000000;

	/**
	 * Every player gets the variables; they are saved and loaded with the player.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the variables, so a lookup on any other entity comes back empty.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("sleep_deprived", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Every lookup through the capability yields this same object, so a change made through
		 * one lookup is seen by the next lookup and by saving.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	public static class PlayerVariables {
		/**
		 * Ticks spent awake; the phase calls compare it against multiples of 8000.
		 */
		public double ticksSinceLastSleep = 0;
		/**
		 * Set once a fatigue stage has scaled the bases, so the same stage does not scale them
		 * again; it is cleared when the effect ends.
		 */
		public boolean fatigueStarted = false;
		public boolean yawned_in_bed = false;
		/**
		 * Unscaled bases of block reach, entity reach, walk and swim speed, saved when the effect
		 * is added and put back when it ends. A plain player saves 4.5, 3.0, 0.1 and 1.0.
		 */
		public double stdBlockReach = 0;
		public double stdEntityReach = 0;
		public double stdWalkSpeed = 0;
		public double stdSwimSpeed = 0;

		/**
		 * Sends the variables to that player's client.
		 */
		public void syncPlayerVariables(Entity entity) {
			// Called on a client-side entity, this sends nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				SleepDeprivedMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.putDouble("ticksSinceLastSleep", ticksSinceLastSleep);
			nbt.putBoolean("fatigueStarted", fatigueStarted);
			nbt.putBoolean("yawned_in_bed", yawned_in_bed);
			nbt.putDouble("stdBlockReach", stdBlockReach);
			nbt.putDouble("stdEntityReach", stdEntityReach);
			nbt.putDouble("stdWalkSpeed", stdWalkSpeed);
			nbt.putDouble("stdSwimSpeed", stdSwimSpeed);
			return nbt;
		}

		public void readNBT(Tag tag) {
			// Keys missing from the tag read as 0 or false, so a tag without them loads the
			// defaults.
			CompoundTag nbt = (CompoundTag) tag;
			ticksSinceLastSleep = nbt.getDouble("ticksSinceLastSleep");
			fatigueStarted = nbt.getBoolean("fatigueStarted");
			yawned_in_bed = nbt.getBoolean("yawned_in_bed");
			stdBlockReach = nbt.getDouble("stdBlockReach");
			stdEntityReach = nbt.getDouble("stdEntityReach");
			stdWalkSpeed = nbt.getDouble("stdWalkSpeed");
			stdSwimSpeed = nbt.getDouble("stdSwimSpeed");
		}
	}

	public static class PlayerVariablesSyncMessage {
		private final PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			// Decoding side, which rebuilds a fresh PlayerVariables from the NBT that buffer
			// wrote.
			this.data.readNBT(buffer.readNbt());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.writeNbt((CompoundTag) message.data.writeNBT());
		}

		/**
		 * On the client: copies the values into the client player's variables.
		 */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the copy on the client's main thread. Going through writeNBT and
			// readNBT means the client player keeps its own object and does not share the
			// message's.
			context.enqueueWork(() -> Minecraft.getInstance().player.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data.writeNBT())));
			context.setPacketHandled(true);
		}
	}
}
