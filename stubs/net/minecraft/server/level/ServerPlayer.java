// Stand-in for Minecraft 1.19.2's ServerPlayer: the server's side of the player; what it is told and
// the menu it closes reach the client of the connected player.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public int permissionLevel = 4;
	public int containerCounter;

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	private boolean isConnected() {
		return ((ServerLevel) f_19853_).m_7654_().player == this;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (isConnected())
			Minecraft.m_91087_().f_91074_.m_5661_(message, actionBar);
	}

	@Override
	public void m_6915_() {
		containerMenu = null;
		if (isConnected())
			Minecraft.m_91087_().f_91074_.clientSideCloseContainer();
	}
}
