/*
 * Client-to-server packet for the Automatic Resizer screen buttons, carrying four ints: the button
 * id, then the block coordinates. On the server, the handler runs on the main thread and chooses
 * an action by id. Id 0 stores the size typed in "text:a_size", passed through SizeReturnProcedure
 * with the world's automatic min and max. Id 1 stores 0.063 and id 2 stores 1.0 as the world's
 * automatic scale. The class registers itself on the shared channel during common setup.
 */
package net.rentedex.pehkuiresizer.network;

import net.rentedex.pehkuiresizer.PehkuiResizerMod;
import net.rentedex.pehkuiresizer.procedures.SaveAScaleProcedure;
import net.rentedex.pehkuiresizer.procedures.SizeReturnProcedure;
import net.rentedex.pehkuiresizer.world.inventory.AutomaticResizerGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

import java.util.HashMap;
import java.util.function.Supplier;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class AutomaticResizerGUIButtonMessage {
	private final int buttonID, x, y, z;

	public AutomaticResizerGUIButtonMessage(FriendlyByteBuf buffer) {
		// Fields are read in the same order buffer() writes them: buttonID, x, y, z; changing
		// either side alone misaligns every field.
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public AutomaticResizerGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(AutomaticResizerGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(AutomaticResizerGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is deferred to the main thread because it touches the level and saved data. The
		// packet is marked handled at once, before that work runs.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.f_19853_;
		HashMap guistate = AutomaticResizerGUIMenu.guistate;
		// An id outside 0–2 matches no branch and changes nothing.
		if (buttonID == 0) {
			// Both limits come from the server's MapVariables. If the returned size is NaN,
			// SaveAScaleProcedure stores nothing and the screen stays open.
			SaveAScaleProcedure.execute(world, entity, SizeReturnProcedure.execute(entity, guistate, "text:a_size", PehkuiResizerModVariables.MapVariables.get(world).automatic_scale_min, PehkuiResizerModVariables.MapVariables.get(world).automatic_scale_max));
		}
		if (buttonID == 1) {
			SaveAScaleProcedure.execute(world, entity, 0.063);
		}
		if (buttonID == 2) {
			SaveAScaleProcedure.execute(world, entity, 1.0);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The id this message receives depends on where this call falls among all
		// addNetworkMessage calls.
		PehkuiResizerMod.addNetworkMessage(AutomaticResizerGUIButtonMessage.class, AutomaticResizerGUIButtonMessage::buffer, AutomaticResizerGUIButtonMessage::new, AutomaticResizerGUIButtonMessage::handler);
	}
}
