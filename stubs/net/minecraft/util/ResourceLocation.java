// Compile-only stand-in for Minecraft 1.16.5's ResourceLocation: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.util;

public class ResourceLocation {
	public ResourceLocation(String location) {
	}
}
