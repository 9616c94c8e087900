/*
 * Holds the mod's two kinds of state and keeps clients in step with them. MapVariables is
 * server-wide saved data holding the min/max limits, the flags and the automatic scale.
 * PlayerVariables is a per-player capability holding entities_scale. Server code changes either
 * one and then calls syncData or syncPlayerVariables, which send SavedDataSyncMessage to everyone
 * or PlayerVariablesSyncMessage to one player. On the client, the handlers replace clientSide or
 * copy entities_scale into the local player's capability. On login the server pushes both to the
 * new player, and on clone entities_scale carries over to the new player entity.
 */
package net.rentedex.pehkuiresizer.network;

import net.rentedex.pehkuiresizer.PehkuiResizerMod;
import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class PehkuiResizerModVariables {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		PehkuiResizerMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		PehkuiResizerMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		// Makes the PlayerVariables type known to Forge so PLAYER_VARIABLES_CAPABILITY resolves.
		event.register(PlayerVariables.class);
	}

	/**
	 * Without a bus argument this nested class listens on the Forge game bus, unlike the outer
	 * class, which listens on the mod bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs on the logical server only, so the client starts with correct copies of both
			// kinds of state.
			if (!event.getEntity().f_19853_.m_5776_()) {
				((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables())).syncPlayerVariables(event.getEntity());
				// Sent to the logging-in player alone, with the same map data every dimension
				// shares.
				PehkuiResizerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> (ServerPlayer) event.getEntity()), new SavedDataSyncMessage(MapVariables.get(event.getEntity().f_19853_)));
			}
		}

		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The old player's capabilities are invalidated when it is removed. Without revive,
			// getCapability would come back empty and orElse would copy the default 1.0. They are
			// invalidated again once copying is done.
			event.getOriginal().reviveCaps();
			PlayerVariables original = ((PlayerVariables) event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			PlayerVariables clone = ((PlayerVariables) event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
			// Only entities_scale is carried over, and PlayerEvent.Clone fires both after death
			// and when returning from the End.
			clone.entities_scale = original.entities_scale;
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * Server-wide limits and flags for the three scaling modes, plus the scale the Automatic
	 * Resizer applies.
	 */
	public static class MapVariables extends SavedData {
		public static final String DATA_NAME = "pehkui_resizer_mapvars";
		/**
		 * A fresh instance takes its limits and flags from the common config; read() then
		 * overwrites all of them when loading.
		 */
		public double player_scale_min = ConfigConfiguration.SCALE_MIN_P.get();
		public double player_scale_max = ConfigConfiguration.SCALE_MAX_P.get();
		public boolean player_twopx = ConfigConfiguration.TWOPX_P.get();
		public boolean player_reset = ConfigConfiguration.RESET_P.get();
		public double entities_scale_min = ConfigConfiguration.SCALE_MIN_E.get();
		public double entities_scale_max = ConfigConfiguration.SCALE_MAX_E.get();
		public boolean entities_twopx = ConfigConfiguration.TWOPX_E.get();
		public boolean entities_reset = ConfigConfiguration.RESET_E.get();
		public double automatic_scale_min = ConfigConfiguration.SCALE_MIN_A.get();
		public double automatic_scale_max = ConfigConfiguration.SCALE_MAX_A.get();
		public boolean automatic_twopx = ConfigConfiguration.TWOPX_A.get();
		public boolean automatic_reset = ConfigConfiguration.RESET_A.get();
		/**
		 * Not in the config: every new world starts its automatic scale at 1.0.
		 */
		public double automatic_scale = 1.0;

		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			// Each key missing from the tag reads back as 0 or false, not as the config default.
			data.read(tag);
			return data;
		}

		public void read(CompoundTag nbt) {
			player_scale_min = nbt.m_128459_("player_scale_min");
			player_scale_max = nbt.m_128459_("player_scale_max");
			player_twopx = nbt.m_128471_("player_twopx");
			player_reset = nbt.m_128471_("player_reset");
			entities_scale_min = nbt.m_128459_("entities_scale_min");
			entities_scale_max = nbt.m_128459_("entities_scale_max");
			entities_twopx = nbt.m_128471_("entities_twopx");
			entities_reset = nbt.m_128471_("entities_reset");
			automatic_scale_min = nbt.m_128459_("automatic_scale_min");
			automatic_scale_max = nbt.m_128459_("automatic_scale_max");
			automatic_twopx = nbt.m_128471_("automatic_twopx");
			automatic_reset = nbt.m_128471_("automatic_reset");
			automatic_scale = nbt.m_128459_("automatic_scale");
		}

		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("player_scale_min", player_scale_min);
			nbt.m_128347_("player_scale_max", player_scale_max);
			nbt.m_128379_("player_twopx", player_twopx);
			nbt.m_128379_("player_reset", player_reset);
			nbt.m_128347_("entities_scale_min", entities_scale_min);
			nbt.m_128347_("entities_scale_max", entities_scale_max);
			nbt.m_128379_("entities_twopx", entities_twopx);
			nbt.m_128379_("entities_reset", entities_reset);
			nbt.m_128347_("automatic_scale_min", automatic_scale_min);
			nbt.m_128347_("automatic_scale_max", automatic_scale_max);
			nbt.m_128379_("automatic_twopx", automatic_twopx);
			nbt.m_128379_("automatic_reset", automatic_reset);
			nbt.m_128347_("automatic_scale", automatic_scale);
			return nbt;
		}

		public void syncData(LevelAccessor world) {
			// Marks the data dirty so the server writes it out on its next save.
			this.m_77762_();
			// Only a server-side Level broadcasts to all players; called on the client, this only
			// marks the local copy.
			if (world instanceof Level && !world.m_5776_())
				PehkuiResizerMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * Client copy. It holds config defaults until the first SavedDataSyncMessage, and each
		 * later message replaces the whole object.
		 */
		static MapVariables clientSide = new MapVariables();

		public static MapVariables get(LevelAccessor world) {
			if (world instanceof ServerLevel serverLevel) {
				// Every ServerLevel resolves to one server-wide instance, fetched from a single
				// fixed level's data storage under DATA_NAME. It is loaded from disk or created
				// fresh on first use.
				return serverLevel.m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(e -> MapVariables.load(e), MapVariables::new, DATA_NAME);
			} else {
				// Any accessor that is not a ServerLevel, including client levels, gets the shared
				// clientSide object.
				return clientSide;
			}
		}
	}

	public static class SavedDataSyncMessage {
		public MapVariables data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Decoding builds a new instance with config defaults, then read() overwrites every
			// field from the received tag.
			this.data = MapVariables.load(buffer.m_130260_());
		}

		public SavedDataSyncMessage(MapVariables data) {
			this.data = data;
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			// Encodes with the same method used for saving to disk, so the network and disk
			// formats cannot drift apart.
			buffer.m_130079_(message.data.m_7176_(new CompoundTag()));
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the client; a copy that reaches the server is discarded.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = message.data;
			});
			context.setPacketHandled(true);
		}
	}

	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Only players get the capability, so getCapability with this key on any other entity
			// yields an empty optional.
			if (event.getObject() instanceof Player)
				event.addCapability(new ResourceLocation("pehkui_resizer", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// Any other capability, or any side, gets an empty optional; the same instance is
			// returned for every request.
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
		 * Players who have no saved value start at 1.0.
		 */
		public double entities_scale = 1.0;

		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer sends; on the client, or on a non-player, the call does nothing.
			if (entity instanceof ServerPlayer serverPlayer)
				PehkuiResizerMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("entities_scale", entities_scale);
			return nbt;
		}

		public void readNBT(Tag Tag) {
			// Assumes a CompoundTag, as writeNBT produces; any other Tag type throws
			// ClassCastException.
			CompoundTag nbt = (CompoundTag) Tag;
			entities_scale = nbt.m_128459_("entities_scale");
		}
	}

	public static class PlayerVariablesSyncMessage {
		public PlayerVariables data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = new PlayerVariables();
			this.data.readNBT(buffer.m_130260_());
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			this.data = data;
		}

		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			// The cast holds because writeNBT always builds a CompoundTag.
			buffer.m_130079_((CompoundTag) message.data.writeNBT());
		}

		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				if (!context.getDirection().getReceptionSide().isServer()) {
					// If the local player has no capability, the value is written into a throwaway
					// object and lost.
					PlayerVariables variables = ((PlayerVariables) Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()));
					variables.entities_scale = message.data.entities_scale;
				}
			});
			context.setPacketHandled(true);
		}
	}
}
