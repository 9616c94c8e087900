// Compile-only stand-in for Minecraft 1.16.5's StringTextComponent: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.util.text;

public class StringTextComponent implements ITextComponent {
	public StringTextComponent(String text) {
	}
}
