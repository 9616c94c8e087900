// Stand-in for Minecraft 1.19.2's BlockHitResult: where a block was clicked; the mod reads none of it.
package net.minecraft.world.phys;

public class BlockHitResult {
}
