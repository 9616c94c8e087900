// Stand-in for Minecraft 1.19.2's CommandSourceStack: who runs a command, where, and with which
// permission level.
package net.minecraft.commands;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

import java.util.function.Consumer;

public class CommandSourceStack {
	private final Entity entity;
	private final ServerLevel level;
	private final Vec3 position;
	private final int permissionLevel;
	private final Consumer<Component> output;

	public CommandSourceStack(Entity entity, ServerLevel level, Vec3 position, int permissionLevel, Consumer<Component> output) {
		this.entity = entity;
		this.level = level;
		this.position = position;
		this.permissionLevel = permissionLevel;
		this.output = output;
	}

	public ServerLevel m_81372_() {
		return level;
	}

	public Vec3 m_81371_() {
		return position;
	}

	public Entity m_81373_() {
		return entity;
	}

	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	/**
	 * The message goes to the output unstyled; Minecraft colours failures red before sending them.
	 */
	public void sendFailure(Component message) {
		output.accept(message);
	}
}
