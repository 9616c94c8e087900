/*
 * Deferred item register for the Resizer item and for the Automatic Resizer's block item. Each
 * entry is added when the class first loads, and the item is only constructed when Forge fires the
 * registry event.
 */
package net.rentedex.pehkuiresizer.init;

import net.rentedex.pehkuiresizer.item.ResizerItem;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PehkuiResizerModItems {
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "pehkui_resizer");
	public static final RegistryObject<Item> RESIZER = REGISTRY.register("resizer", () -> new ResizerItem());
	public static final RegistryObject<Item> AUTOMATIC_RESIZER = block(PehkuiResizerModBlocks.AUTOMATIC_RESIZER, PehkuiResizerModTabs.TAB_CREATIVE_TAB_PEHKUI);

	private static RegistryObject<Item> block(RegistryObject<Block> block, CreativeModeTab tab) {
		// The block item reuses the block's registry path as its item id. block.get() stays inside
		// the supplier because the block does not exist yet when this field initialises.
		return REGISTRY.register(block.getId().m_135815_(), () -> new BlockItem(block.get(), new Item.Properties().m_41491_(tab)));
	}
}
