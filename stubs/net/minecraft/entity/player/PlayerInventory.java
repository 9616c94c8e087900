// Compile-only stand-in for Minecraft 1.16.5's PlayerInventory: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.entity.player;

public class PlayerInventory {
}
