// Stand-in for Minecraft 1.19.2's Font: drawing a label prints its text.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

public class Font {
	public int m_92883_(PoseStack poseStack, String text, float x, float y, int color) {
		System.out.println("[draw] label \"" + text + "\"");
		return text.length();
	}
}
