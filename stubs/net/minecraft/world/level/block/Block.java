// Stand-in for Minecraft 1.19.2's Block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Keeps no block states, unlike Minecraft's Block with its default state.
 */
public class Block extends BlockBehaviour {
	public Block(BlockBehaviour.Properties properties) {
		super(properties);
	}

	public void m_141947_(Level world, BlockPos pos, BlockState state, Entity entity) {
	}
}
