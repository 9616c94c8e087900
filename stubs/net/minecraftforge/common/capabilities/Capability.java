// Stand-in for Forge's Capability: a key for one kind of attached data.
package net.minecraftforge.common.capabilities;

public class Capability<T> {
	private final String name;

	Capability(String name) {
		this.name = name;
	}
}
