package net.rentedex.pehkuiresizer.item;

import net.rentedex.pehkuiresizer.init.PehkuiResizerModTabs;
import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.rentedex.pehkuiresizer.procedures.OpenScalingProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import virtuoel.pehkui.api.ScaleTypes;

public class ResizerItem extends Item {
	public ResizerItem() {
		super(new Item.Properties().m_41491_(PehkuiResizerModTabs.TAB_CREATIVE_TAB_PEHKUI));
	}

	/**
	 * Right-clicked in the air, it opens Scale yourself at the player's position.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.m_7203_(world, entity, hand);
		OpenScalingProcedure.execute(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity);
		return ar;
	}

	/**
	 * Right-clicked on a living entity, it gives that entity the player's entities_scale. The click
	 * is consumed, so it does not go on to open Scale yourself.
	 */
	@Override
	public InteractionResult m_6880_(ItemStack itemstack, Player entity, LivingEntity sourceentity, InteractionHand hand) {
		super.m_6880_(itemstack, entity, sourceentity, hand);
		entity.getCapability(PehkuiResizerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> ScaleTypes.BASE.getScaleData(sourceentity).setScale((float) capability.entities_scale));
		return InteractionResult.SUCCESS;
	}
}
