// Stand-in for Minecraft 1.19.2's EditBox: typed text goes in at the end, up to its maximum length;
// drawing prints the text, or the suggestion while it is empty.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private String suggestion;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
	}

	public void m_94164_(String text) {
		String inserted = value + text;
		value = inserted.length() > maxLength ? inserted.substring(0, maxLength) : inserted;
		m_94192_(value.length());
	}

	public void m_94192_(int pos) {
		cursorPos = pos;
	}

	public String m_94155_() {
		return value;
	}

	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	public void m_94199_(int maxLength) {
		this.maxLength = maxLength;
	}

	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	public void m_94120_() {
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		System.out.println("[draw] edit box \"" + value + "\"" + (suggestion != null ? " " + suggestion : ""));
	}
}
