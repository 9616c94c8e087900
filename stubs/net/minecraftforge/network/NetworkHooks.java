// Stand-in for Forge's NetworkHooks.openScreen: the server builds its menu from the MenuProvider and
// writes the block position as extra data; the client builds its own menu from the menu type with
// that data and opens the screen that MenuScreens binds to it.
package net.minecraftforge.network;

import io.netty.buffer.Unpooled;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;

public class NetworkHooks {
	public static void openScreen(ServerPlayer player, MenuProvider containerSupplier, BlockPos pos) {
		if (player.containerMenu != null)
			player.m_6915_();
		int windowId = ++player.containerCounter;
		AbstractContainerMenu menu = containerSupplier.m_7208_(windowId, player.getInventory(), player);
		player.containerMenu = menu;
		Minecraft minecraft = Minecraft.m_91087_();
		if (minecraft.server.player != player)
			return;
		FriendlyByteBuf extraData = new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos);
		AbstractContainerMenu clientMenu = menu.getType().create(windowId, minecraft.f_91074_.getInventory(), extraData);
		minecraft.f_91074_.containerMenu = clientMenu;
		minecraft.setScreen(MenuScreens.create(menu.getType(), clientMenu, minecraft.f_91074_.getInventory(), containerSupplier.m_5446_()));
	}
}
