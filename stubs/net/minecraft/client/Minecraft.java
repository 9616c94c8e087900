// Stand-in for Minecraft 1.19.2's Minecraft: the client, with its level, player, open screen and
// integrated server. The 1.16 names at the end are compile-only, for the old gui/*GuiWindow screens
// that nothing in the program opens.
package net.minecraft.client;

import net.minecraft.client.entity.player.ClientPlayerEntity;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.server.MinecraftServer;

public class Minecraft {
	private static Minecraft instance;
	public final Font font = new Font();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
	public final MinecraftServer server;
	public ClientLevel f_91073_;
	public LocalPlayer f_91074_;
	public Screen screen;
	public KeyboardListener field_195559_v;
	public ClientPlayerEntity field_71439_g;

	public Minecraft(MinecraftServer server) {
		this.server = server;
		instance = this;
	}

	public static Minecraft m_91087_() {
		return instance;
	}

	public void setScreen(Screen screen) {
		if (this.screen != null) {
			this.screen.m_7379_();
			System.out.println("[screen] closed " + this.screen.getClass().getSimpleName());
		}
		this.screen = screen;
		if (screen != null) {
			screen.init(this, 427, 240);
			System.out.println("[screen] opened " + screen.getClass().getSimpleName() + " (" + screen.getTitle().getString() + ")");
		}
	}

	public static Minecraft func_71410_x() {
		throw new UnsupportedOperationException("1.16 name, compile-only");
	}

	public TextureManager func_110434_K() {
		throw new UnsupportedOperationException("1.16 name, compile-only");
	}
}
