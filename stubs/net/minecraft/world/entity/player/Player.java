// Stand-in for Minecraft 1.19.2's Player: its inventory, held item and open menu.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * m_21120_ gives null for the off hand or before setItemInHand, where Minecraft gives
 * ItemStack.EMPTY instead.
 */
public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory(this);
	private ItemStack mainHandItem;
	public AbstractContainerMenu containerMenu;

	public Player(Level level) {
		super(level);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND ? mainHandItem : null;
	}

	public void setItemInHand(ItemStack stack) {
		mainHandItem = stack;
	}

	public abstract void m_5661_(Component message, boolean actionBar);

	public abstract void m_6915_();
}
