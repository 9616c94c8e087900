// Compile-only stand-in for Minecraft 1.16.5's TextFieldWidget: nothing in the program opens the
// gui/*GuiWindow screens that use it.
package net.minecraft.client.gui.widget;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.util.text.ITextComponent;

/**
 * Each method is empty or gives a fixed value; the real widget stores, edits and draws text.
 */
public class TextFieldWidget {
	public TextFieldWidget(FontRenderer font, int x, int y, int width, int height, ITextComponent message) {
	}

	public void func_195612_c(String suggestion) {
	}

	public void func_146191_b(String text) {
	}

	public String func_146179_b() {
		return "";
	}

	public void func_146190_e(int pos) {
	}

	public void func_146203_f(int maxLength) {
	}

	public boolean func_230999_j_() {
		return false;
	}

	public boolean func_231046_a_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void func_146178_a() {
	}

	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
	}
}
