// Compile-only stand-in for Minecraft 1.16.5's KeyboardListener: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.client;

public class KeyboardListener {
	public void func_197967_a(boolean repeatEvents) {
	}
}
