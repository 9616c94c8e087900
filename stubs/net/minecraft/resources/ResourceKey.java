// Stand-in for Minecraft 1.19.2's ResourceKey: the key of an entry, here of a world's dimension.
package net.minecraft.resources;

public class ResourceKey<T> {
}
