// Stand-in for Minecraft 1.19.2's LocalPlayer: the client's side of the player; chat it is told is
// printed, and closing its screen closes the server's menu too.
package net.minecraft.client.player;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
	public LocalPlayer(ClientLevel level) {
		super(level);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		System.out.println("[chat] " + message.getString());
	}

	@Override
	public void m_6915_() {
		Minecraft.m_91087_().server.player.containerMenu = null;
		clientSideCloseContainer();
	}

	public void clientSideCloseContainer() {
		containerMenu = null;
		Minecraft.m_91087_().setScreen(null);
	}
}
