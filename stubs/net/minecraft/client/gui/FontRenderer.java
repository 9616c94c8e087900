// Compile-only stand-in for Minecraft 1.16.5's FontRenderer: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

public class FontRenderer {
	public int func_238421_b_(MatrixStack ms, String text, float x, float y, int color) {
		return 0;
	}
}
