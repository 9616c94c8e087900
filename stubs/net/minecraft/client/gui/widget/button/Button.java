// Compile-only stand-in for Minecraft 1.16.5's Button: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.client.gui.widget.button;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.ITextComponent;

public class Button {
	public Button(int x, int y, int width, int height, ITextComponent message, Button.IPressable onPress) {
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
	}

	public interface IPressable {
		void onPress(Button button);
	}
}
