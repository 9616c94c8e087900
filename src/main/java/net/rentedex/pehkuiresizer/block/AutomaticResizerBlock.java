/*
 * A block that resizes whatever steps on it to the world-wide automatic scale held in
 * MapVariables. When right-clicked, it opens the Automatic Resizer screen for that player on the
 * server. The screen's buttons change that scale through AutomaticResizerGUIButtonMessage. The
 * next entity to step on the block then gets the new size.
 */
package net.rentedex.pehkuiresizer.block;

import io.netty.buffer.Unpooled;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.rentedex.pehkuiresizer.world.inventory.AutomaticResizerGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.network.NetworkHooks;
import virtuoel.pehkui.api.ScaleTypes;

public class AutomaticResizerBlock extends Block {
	public AutomaticResizerBlock() {
		super(BlockBehaviour.Properties.m_60939_(Material.f_76278_));
	}

	/**
	 * On the server, whatever steps on the block gets the world's automatic_scale.
	 */
	@Override
	public void m_141947_(Level world, BlockPos pos, BlockState blockstate, Entity entity) {
		super.m_141947_(world, pos, blockstate, entity);
		// Skipped on the client so the scale is set only from the server's MapVariables; on the
		// client, MapVariables.get returns the separate clientSide copy.
		if (!world.m_5776_())
			ScaleTypes.BASE.getScaleData(entity).setScale((float) PehkuiResizerModVariables.MapVariables.get(world).automatic_scale);
	}

	/**
	 * Every right-click returns SUCCESS, including on the client, where no screen is opened here.
	 * On the server, NetworkHooks writes pos to the client so it can build a matching menu.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		if (entity instanceof ServerPlayer player) {
			NetworkHooks.openScreen(player, new MenuProvider() {
				@Override
				public Component m_5446_() {
					return Component.m_237113_("Automatic Resizer");
				}

				@Override
				public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
					// The server's own menu is built from a fresh buffer holding only pos, the
					// same layout the client reads.
					return new AutomaticResizerGUIMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(pos));
				}
			}, pos);
		}
		return InteractionResult.SUCCESS;
	}
}
