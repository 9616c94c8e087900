// Stand-in for Minecraft 1.19.2's Tag: an NBT value.
package net.minecraft.nbt;

public interface Tag {
}
