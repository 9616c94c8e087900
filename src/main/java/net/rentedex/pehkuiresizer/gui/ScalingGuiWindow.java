/*
 * Runs the client half of the panel for scaling the player. The constructor takes world, x, y, z
 * and player from the ScalingMenu and sets the panel to 150 by 100; func_231158_b_ adds the size
 * text field and four buttons with ids Done 0, 2PX 1, Reset 2 and ">" 3. A press sends a
 * ScalingButtonMessage with that id and x, y, z through PehkuiResizerMod.PACKET_HANDLER and also
 * calls ScalingButtonMessage.handleButtonAction here with the same values. func_230430_a_,
 * func_231046_a_ and func_231023_e_ forward to the size field as well.
 */
package net.rentedex.pehkuiresizer.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.rentedex.pehkuiresizer.PehkuiResizerMod;
import net.rentedex.pehkuiresizer.network.ScalingButtonMessage;
import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.rentedex.pehkuiresizer.procedures.ResetReturnProcedure;
import net.rentedex.pehkuiresizer.procedures.TwoPXReturnProcedure;
import net.rentedex.pehkuiresizer.world.inventory.ScalingMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.client.gui.widget.TextFieldWidget;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.world.entity.player.Player;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

/**
 * Client-only screen for ScalingMenu: the size field and four buttons on a 150 by
 * 100 panel.
 */
@OnlyIn(Dist.CLIENT)
public class ScalingGuiWindow extends ContainerScreen<ScalingMenu> {
	private Level world;
	/**
	 * Block position from the menu, reused unchanged in each ScalingButtonMessage.
	 */
	private int x, y, z;
	/**
	 * Player from the menu, used for the local handleButtonAction call on each press.
	 */
	private Player entity;
	/**
	 * Refers to the same map as ScalingMenu.guistate; func_231158_b_ stores the size field in it.
	 */
	private static final HashMap guistate = ScalingMenu.guistate;
	/**
	 * Assigned only in func_231158_b_ within this class, so func_230430_a_, func_231023_e_ and
	 * func_231046_a_ (other than for key 256) depend on it having run.
	 */
	TextFieldWidget size;

	public ScalingGuiWindow(ScalingMenu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel width and height used both for centring in func_230450_a_ and as the frame for the
		// button offsets.
		this.field_146999_f = 150;
		this.field_147000_g = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("pehkui_resizer:textures/screens/scaling.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The size field gets the call after the superclass and func_230459_a_ have run.
		size.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// Colour is set to opaque white and default blending enabled before binding the texture;
		// blending is disabled again at the end.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Centring by halving the gap: a field_230708_k_ of 320 gives k = (320 - 150) / 2 = 85,
		// and 321 also gives 85 because integer division truncates.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Checked before the field, so key 256 always calls func_71053_j and returns true, even
		// while the field reports func_230999_j_() as true.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Otherwise, while size.func_230999_j_() holds, the key goes to the field alone and the
		// superclass is skipped.
		if (size.func_230999_j_())
			return size.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		// size.func_146178_a() follows the superclass step on each call.
		size.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// This shows the range from the map, e.g. "(1 - 5)" for player_scale_min 1 and player_scale_max 5.
		this.field_230712_o_.func_238421_b_(ms, "(" + (PehkuiResizerModVariables.MapVariables.get(world).player_scale_min) + " - " + (PehkuiResizerModVariables.MapVariables.get(world).player_scale_max) + ")", 11, 42, -12829636);
		// Title at (35, 6); like the range line it reads nothing from the size field.
		this.field_230712_o_.func_238421_b_(ms, "Scale yourself", 35, 6, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// The false here pairs with the true passed in func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// Widgets are created after super returns, each placed relative to field_147003_i and
		// field_147009_r.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// "Size" goes to func_195612_c when the widget is built, and the two overrides below
		// repeat it whenever func_146179_b() is empty, passing null once there is text.
		this.size = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 11, this.field_147009_r + 18, 120, 20, new StringTextComponent("Size")) {
			{
				func_195612_c("Size");
			}

			@Override
			public void func_146191_b(String text) {
				// Calling super before the check means the test sees the newly set text.
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Size");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursorPosition) {
				super.func_146190_e(cursorPosition);
				if (func_146179_b().isEmpty())
					func_195612_c("Size");
				else
					func_195612_c(null);
			}
		};
		// Each run of this method writes the new widget under "text:size", overwriting any earlier
		// one.
		guistate.put("text:size", size);
		size.func_146203_f(32767);
		this.field_230705_e_.add(this.size);
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 74, 46, 20, new StringTextComponent("Done"), e -> {
			// Done (id 0) has no condition; the server message and the local call both happen on
			// every click.
			PehkuiResizerMod.PACKET_HANDLER.sendToServer(new ScalingButtonMessage(0, x, y, z));
			ScalingButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}));
		this.func_230480_a_(new Button(this.field_147003_i + 11, this.field_147009_r + 50, 40, 20, new StringTextComponent("2PX"), e -> {
			// Id 1 goes out only while TwoPXReturnProcedure.execute() returns true when clicked.
			if (TwoPXReturnProcedure.execute()) {
				PehkuiResizerMod.PACKET_HANDLER.sendToServer(new ScalingButtonMessage(1, x, y, z));
				ScalingButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				// The procedure is asked again on each call, and super runs only on true, matching
				// the check in the click handler.
				if (TwoPXReturnProcedure.execute())
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 50, 51, 20, new StringTextComponent("Reset"), e -> {
			// Reset uses the same gating with ResetReturnProcedure.execute() and id 2.
			if (ResetReturnProcedure.execute()) {
				PehkuiResizerMod.PACKET_HANDLER.sendToServer(new ScalingButtonMessage(2, x, y, z));
				ScalingButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ResetReturnProcedure.execute())
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// Id 3, unconditional; placed at +131 with width 30, it reaches 161, past the 150-wide
		// panel.
		this.func_230480_a_(new Button(this.field_147003_i + 131, this.field_147009_r + 74, 30, 20, new StringTextComponent(">"), e -> {
			PehkuiResizerMod.PACKET_HANDLER.sendToServer(new ScalingButtonMessage(3, x, y, z));
			ScalingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
