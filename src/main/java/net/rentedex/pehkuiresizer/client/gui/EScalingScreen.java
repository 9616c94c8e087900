/*
 * Shows a 150 × 100 panel titled Scale other Entities with one edit box, Reset, 2PX, Done and "<"
 * buttons, and the entities_scale_min to entities_scale_max range from
 * PehkuiResizerModVariables.MapVariables. Widgets exist only after m_7856_, which the render, key
 * and tick overrides rely on. Every button pairs a server-bound EScalingButtonMessage with a local
 * EScalingButtonMessage.handleButtonAction call using the same id and the menu's x, y, z. Reset
 * and 2PX draw and act only while their ReturnProcedure returns true.
 */
package net.rentedex.pehkuiresizer.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.rentedex.pehkuiresizer.PehkuiResizerMod;
import net.rentedex.pehkuiresizer.network.EScalingButtonMessage;
import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.rentedex.pehkuiresizer.procedures.ResetEReturnProcedure;
import net.rentedex.pehkuiresizer.procedures.TwoPXEReturnProcedure;
import net.rentedex.pehkuiresizer.world.inventory.EScalingMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EScalingScreen extends AbstractContainerScreen<EScalingMenu> {
	/**
	 * Aliases EScalingMenu.guistate, one static map shared with the menu class.
	 */
	private final static HashMap<String, Object> guistate = EScalingMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Null until m_7856_ runs.
	 */
	EditBox e_size;

	public EScalingScreen(EScalingMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes feed m_7286_, where they serve as both the blit area and the texture size.
		this.f_97726_ = 150;
		this.f_97727_ = 100;
	}

	private static final ResourceLocation texture = new ResourceLocation("pehkui_resizer:textures/screens/e_scaling.png");

	/**
	 * Draw order is m_7333_, super, m_7025_, then e_size, which m_7856_ registers with m_7787_
	 * rather than m_142416_.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		e_size.m_6305_(ms, mouseX, mouseY, partialTicks);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, texture);
		m_93133_(ms, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.m_69461_();
	}

	/**
	 * Key 256 is handled before anything else. After that, a focused e_size takes every key, and
	 * super is skipped even when e_size returns false.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (e_size.m_93696_())
			return e_size.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		e_size.m_94120_();
	}

	/**
	 * Labels use bare offsets while widgets add f_97735_ and f_97736_; the range at y 42 falls
	 * between the box bottom (38) and the buttons at 50.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
		this.f_96547_.m_92883_(ms, "Scale other Entities", 19, 6, -12829636);
		this.f_96547_.m_92883_(ms, "(" + (PehkuiResizerModVariables.MapVariables.get(world).entities_scale_min) + " - " + (PehkuiResizerModVariables.MapVariables.get(world).entities_scale_max) + ")", 11, 42, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		this.e_size = new EditBox(this.f_96547_, this.f_97735_ + 11, this.f_97736_ + 18, 120, 20, Component.m_237113_("Size")) {
			{
				m_94167_("Size");
			}

			// Keeps m_94167_ in step with the contents, giving "Size" when m_94155_() is empty and
			// null otherwise; m_94192_ does the same.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_("Size");
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_("Size");
				else
					m_94167_(null);
			}
		};
		guistate.put("text:e_size", e_size);
		e_size.m_94199_(32767);
		this.m_7787_(this.e_size);
		// Ids here differ from ScalingScreen: Reset is 0, 2PX 1, Done 2 and "<" 3. Reset fires
		// only while ResetEReturnProcedure.execute() is true, and the same check hides it in
		// m_6305_.
		this.m_142416_(new Button(this.f_97735_ + 83, this.f_97736_ + 50, 51, 20, Component.m_237113_("Reset"), e -> {
			if (ResetEReturnProcedure.execute()) {
				PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(0, x, y, z));
				EScalingButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (ResetEReturnProcedure.execute())
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		});
		this.m_142416_(new Button(this.f_97735_ + 11, this.f_97736_ + 50, 40, 20, Component.m_237113_("2PX"), e -> {
			if (TwoPXEReturnProcedure.execute()) {
				PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(1, x, y, z));
				EScalingButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
				if (TwoPXEReturnProcedure.execute())
					super.m_6305_(ms, mouseX, mouseY, partialTicks);
			}
		});
		// The message carries only the id and x, y, z; e_size's text is not part of it.
		this.m_142416_(new Button(this.f_97735_ + 51, this.f_97736_ + 74, 46, 20, Component.m_237113_("Done"), e -> {
			PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(2, x, y, z));
			EScalingButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}));
		// Offset -12 with width 30 spans x -12 to 18, so the button starts 12 pixels left of the
		// panel's left edge.
		this.m_142416_(new Button(this.f_97735_ + -12, this.f_97736_ + 74, 30, 20, Component.m_237113_("<"), e -> {
			PehkuiResizerMod.PACKET_HANDLER.sendToServer(new EScalingButtonMessage(3, x, y, z));
			EScalingButtonMessage.handleButtonAction(entity, 3, x, y, z);
		}));
	}
}
