/*
 * Declares the mod's block register under the pehkui_resizer namespace and adds one entry,
 * automatic_resizer.
 */
package net.rentedex.pehkuiresizer.init;

import net.rentedex.pehkuiresizer.block.AutomaticResizerBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class PehkuiResizerModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "pehkui_resizer");
	/**
	 * The supplier runs only when the register's block registry event fires, so the block is not
	 * constructed at class load.
	 */
	public static final RegistryObject<Block> AUTOMATIC_RESIZER = REGISTRY.register("automatic_resizer", () -> new AutomaticResizerBlock());
}
