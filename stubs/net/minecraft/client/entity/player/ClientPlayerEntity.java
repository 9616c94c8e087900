// Compile-only stand-in for Minecraft 1.16.5's ClientPlayerEntity: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.client.entity.player;

public class ClientPlayerEntity {
	public void func_71053_j() {
	}
}
