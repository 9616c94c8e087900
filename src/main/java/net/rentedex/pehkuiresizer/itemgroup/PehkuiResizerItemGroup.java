/*
 * Creates this mod element's creative-menu item tab. The constructor hands the instance and a
 * numeric id to the base class. initElements then builds the tab and stores it in the shared
 * static field.
 */
package net.rentedex.pehkuiresizer.itemgroup;

import net.rentedex.pehkuiresizer.PehkuiResizerModElements;
import net.rentedex.pehkuiresizer.item.ResizerItem;
import net.minecraft.item.ItemGroup;
import net.minecraft.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@PehkuiResizerModElements.ModElement.Tag
public class PehkuiResizerItemGroup extends PehkuiResizerModElements.ModElement {
	/**
	 * Null until initElements runs, so read it only after initialization.
	 */
	public static ItemGroup tab;

	public PehkuiResizerItemGroup(PehkuiResizerModElements instance) {
		super(instance, 47);
	}

	@Override
	public void initElements() {
		tab = new ItemGroup("tabcreative_tab_pehkui") {
			@OnlyIn(Dist.CLIENT)
			@Override
			public ItemStack func_78016_d() {
				// Builds a new stack of ResizerItem.block on each call.
				return new ItemStack(ResizerItem.block);
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public boolean hasSearchBar() {
				// Returning false leaves this tab without a search field.
				return false;
			}
		};
	}
}
