// Stand-in for Minecraft 1.19.2's Button: drawing prints its label; a click runs its OnPress.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Button extends AbstractWidget {
	private final Button.OnPress onPress;

	public Button(int x, int y, int width, int height, Component message, Button.OnPress onPress) {
		super(x, y, width, height, message);
		this.onPress = onPress;
	}

	public void onPress() {
		onPress.onPress(this);
	}

	@Override
	public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
		// No visible flag here: prints every time, where Minecraft skips hidden widgets.
		System.out.println("[draw] button \"" + getMessage().getString() + "\"");
	}

	public interface OnPress {
		void onPress(Button button);
	}
}
