/*
 * Runs the client half of the panel for scaling other entities. The constructor copies world,
 * block position and player from the EScalingMenu and sets a 150 by 100 panel; func_231158_b_
 * creates the e_size text field and four buttons whose ids are Reset 0, 2PX 1, Done 2 and "<" 3.
 * Every press sends an EScalingButtonMessage carrying that id and x, y, z to the server and calls
 * EScalingButtonMessage.handleButtonAction locally with the same values. func_230430_a_,
 * func_231046_a_ and func_231023_e_ forward to e_size, which only exists once func_231158_b_ has
 * run.
 */
package net.rentedex.pehkuiresizer.gui;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.rentedex.pehkuiresizer.PehkuiResizerMod;
import net.rentedex.pehkuiresizer.network.EScalingButtonMessage;
import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.rentedex.pehkuiresizer.procedures.ResetEReturnProcedure;
import net.rentedex.pehkuiresizer.procedures.TwoPXEReturnProcedure;
import net.rentedex.pehkuiresizer.world.inventory.EScalingMenu;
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
 * Client-only screen for EScalingMenu: the e_size field and four buttons on a 150
 * by 100 panel.
 */
@OnlyIn(Dist.CLIENT)
public class EScalingGuiWindow extends ContainerScreen<EScalingMenu> {
	private Level world;
	/**
	 * Copied once from the menu in the constructor; sent as-is with every button message.
	 */
	private int x, y, z;
	/**
	 * Passed to handleButtonAction so each press also acts on this side, not only on the server.
	 */
	private Player entity;
	/**
	 * Shares the map instance held in EScalingMenu.guistate; func_231158_b_ records e_size in it.
	 */
	private static final HashMap guistate = EScalingMenu.guistate;
	/**
	 * Null until func_231158_b_ runs, and replaced by a fresh widget on each run.
	 */
	TextFieldWidget e_size;

	public EScalingGuiWindow(EScalingMenu container, PlayerInventory inventory, ITextComponent text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These two values drive both the centring in func_230450_a_ and the layout of the widgets
		// in func_231158_b_.
		this.field_146999_f = 150;
		this.field_147000_g = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("pehkui_resizer:textures/screens/e_scaling.png");

	@Override
	public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
		this.func_230446_a_(ms);
		super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
		this.func_230459_a_(ms, mouseX, mouseY);
		// The text field receives the same call after the superclass and func_230459_a_.
		e_size.func_230430_a_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void func_230450_a_(MatrixStack ms, float partialTicks, int mouseX, int mouseY) {
		// White at full alpha with default blending is set before the texture is bound, and
		// blending is turned off afterwards so later drawing starts without it.
		RenderSystem.color4f(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		Minecraft.func_71410_x().func_110434_K().func_110577_a(texture);
		// Half the leftover space on each side: for a field_230709_l_ of 240, l = (240 - 100) / 2
		// = 70; integer division drops any odd remainder.
		int k = (this.field_230708_k_ - this.field_146999_f) / 2;
		int l = (this.field_230709_l_ - this.field_147000_g) / 2;
		this.func_238463_a_(ms, k, l, 0, 0, this.field_146999_f, this.field_147000_g, this.field_146999_f, this.field_147000_g);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean func_231046_a_(int key, int b, int c) {
		// Handled ahead of the field: key 256 calls func_71053_j and returns true whatever state
		// e_size is in.
		if (key == 256) {
			this.field_230706_i_.field_71439_g.func_71053_j();
			return true;
		}
		// Any other key is given wholly to e_size while e_size.func_230999_j_() is true, and its
		// return value becomes this method's result.
		if (e_size.func_230999_j_())
			return e_size.func_231046_a_(key, b, c);
		return super.func_231046_a_(key, b, c);
	}

	@Override
	public void func_231023_e_() {
		super.func_231023_e_();
		e_size.func_146178_a();
	}

	@Override
	protected void func_230451_b_(MatrixStack ms, int mouseX, int mouseY) {
		// Title at (19, 6); both strings use the same colour value and read nothing from e_size.
		this.field_230712_o_.func_238421_b_(ms, "Scale other Entities", 19, 6, -12829636);
		// This prints the entity range, e.g. "(1 - 5)" for entities_scale_min 1 and entities_scale_max 5.
		this.field_230712_o_.func_238421_b_(ms, "(" + (PehkuiResizerModVariables.MapVariables.get(world).entities_scale_min) + " - " + (PehkuiResizerModVariables.MapVariables.get(world).entities_scale_max) + ")", 11, 42, -12829636);
	}

	@Override
	public void func_231164_f_() {
		super.func_231164_f_();
		// Sets false, reversing the true set at the start of func_231158_b_.
		Minecraft.func_71410_x().field_195559_v.func_197967_a(false);
	}

	@Override
	public void func_231158_b_(Minecraft minecraft, int width, int height) {
		// super runs before the widgets are made, and all their positions are offsets from
		// field_147003_i and field_147009_r.
		super.func_231158_b_(minecraft, width, height);
		minecraft.field_195559_v.func_197967_a(true);
		// func_195612_c receives "Size" at construction, and again from either override whenever
		// func_146179_b() is empty afterwards; with any text present it receives null.
		this.e_size = new TextFieldWidget(this.field_230712_o_, this.field_147003_i + 11, this.field_147009_r + 18, 120, 20, new StringTextComponent("Size")) {
			{
				func_195612_c("Size");
			}

			@Override
			public void func_146191_b(String text) {
				super.func_146191_b(text);
				if (func_146179_b().isEmpty())
					func_195612_c("Size");
				else
					func_195612_c(null);
			}

			@Override
			public void func_146190_e(int cursorPosition) {
				super.func_146190_e(cursorPosition);
				// The superclass updates first, so the check below tests the current text.
				if (func_146179_b().isEmpty())
					func_195612_c("Size");
				else
					func_195612_c(null);
			}
		};
		// Re-running this method puts the new widget under the same "text:e_size" key, replacing
		// the old one.
		guistate.put("text:e_size", e_size);
		e_size.func_146203_f(32767);
		this.field_230705_e_.add(this.e_size);
		this.func_230480_a_(new Button(this.field_147003_i + 83, this.field_147009_r + 50, 51, 20, new StringTextComponent("Reset"), e -> {
			// Reset sends id 0 only when ResetEReturnProcedure.execute() is true at the moment of
			// the click.
			if (ResetEReturnProcedure.execute()) {
				PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(0, x, y, z));
				EScalingButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			// The procedure is called again here, and super runs only when it returns true, so the
			// same condition decides both this and the click.
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ResetEReturnProcedure.execute())
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 11, this.field_147009_r + 50, 40, 20, new StringTextComponent("2PX"), e -> {
			// Same gating as Reset, with TwoPXEReturnProcedure.execute() and id 1.
			if (TwoPXEReturnProcedure.execute()) {
				PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(1, x, y, z));
				EScalingButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void func_230430_a_(MatrixStack ms, int mouseX, int mouseY, float partialTicks) {
				if (TwoPXEReturnProcedure.execute())
					super.func_230430_a_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.func_230480_a_(new Button(this.field_147003_i + 51, this.field_147009_r + 74, 46, 20, new StringTextComponent("Done"), e -> {
			// Done (id 2) has no condition: server message and local handleButtonAction both run
			// on every click.
			PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(2, x, y, z));
			EScalingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// Id 3 is also unconditional; its x of field_147003_i - 12 starts it 12 to the left of the
		// panel origin.
		this.func_230480_a_(new Button(this.field_147003_i - 12, this.field_147009_r + 74, 30, 20, new StringTextComponent("<"), e -> {
			PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(3, x, y, z));
			EScalingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
