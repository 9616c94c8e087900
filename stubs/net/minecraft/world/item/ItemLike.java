// Stand-in for Minecraft 1.19.2's ItemLike.
package net.minecraft.world.item;

public interface ItemLike {
	Item m_5456_();
}
