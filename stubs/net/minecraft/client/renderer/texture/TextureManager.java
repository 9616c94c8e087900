// Compile-only stand-in for Minecraft 1.16.5's TextureManager: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

public class TextureManager {
	public void func_110577_a(ResourceLocation texture) {
	}
}
