/*
 * Creates the mod's creative tab in load(). TAB_CREATIVE_TAB_PEHKUI stays null until load() has
 * been called.
 */
package net.rentedex.pehkuiresizer.init;

import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class PehkuiResizerModTabs {
	public static CreativeModeTab TAB_CREATIVE_TAB_PEHKUI;

	public static void load() {
		TAB_CREATIVE_TAB_PEHKUI = new CreativeModeTab("tabcreative_tab_pehkui") {
			@Override
			public ItemStack m_6976_() {
				return new ItemStack(PehkuiResizerModItems.RESIZER.get());
			}

			@Override
			public boolean hasSearchBar() {
				return false;
			}
		};
	}
}
