/*
 * Entry point that the mod loader constructs once. The constructor attaches the block, item and
 * menu deferred registers to the mod event bus and registers the common config file. The class
 * also owns the single network channel that every message in the mod shares. During common setup,
 * each message class calls addNetworkMessage, and each call takes the next id from a shared
 * counter. Ids therefore follow the order in which those registrations run, and both sides must
 * register in the same order for their ids to agree.
 */
package net.rentedex.pehkuiresizer;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;
import net.rentedex.pehkuiresizer.init.PehkuiResizerModBlocks;
import net.rentedex.pehkuiresizer.init.PehkuiResizerModItems;
import net.rentedex.pehkuiresizer.init.PehkuiResizerModMenus;
import net.rentedex.pehkuiresizer.init.PehkuiResizerModTabs;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.function.Supplier;

@Mod("pehkui_resizer")
public class PehkuiResizerMod {
	public static final String MODID = "pehkui_resizer";
	private static final String PROTOCOL_VERSION = "1";
	/**
	 * A peer is accepted on either side only if it reports exactly the string "1", because both
	 * predicates are plain equals against PROTOCOL_VERSION.
	 */
	public static final SimpleChannel PACKET_HANDLER = NetworkRegistry.newSimpleChannel(new ResourceLocation(MODID, MODID), () -> PROTOCOL_VERSION, PROTOCOL_VERSION::equals, PROTOCOL_VERSION::equals);
	/**
	 * Next message discriminator: the first registered message gets 0, the second 1, and so on.
	 */
	private static int messageID = 0;

	public PehkuiResizerMod() {
		PehkuiResizerModTabs.load();
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		PehkuiResizerModBlocks.REGISTRY.register(bus);
		PehkuiResizerModItems.REGISTRY.register(bus);
		PehkuiResizerModMenus.REGISTRY.register(bus);
		// MapVariables takes its initial limits and flags from the values in this COMMON config,
		// read from "pehkui_resizer-common.toml".
		ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, ConfigConfiguration.SPEC, "pehkui_resizer-common.toml");
	}

	public static <T> void addNetworkMessage(Class<T> messageType, BiConsumer<T, FriendlyByteBuf> encoder, Function<FriendlyByteBuf, T> decoder, BiConsumer<T, Supplier<NetworkEvent.Context>> messageConsumer) {
		// The message is registered under the current id before the counter moves on, so no two
		// messages share an id.
		PACKET_HANDLER.registerMessage(messageID, messageType, encoder, decoder, messageConsumer);
		messageID++;
	}
}
