// Stand-in for Minecraft 1.19.2's MinecraftServer, as the integrated server of single player: one
// world, one connected player and the command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

public class MinecraftServer {
	public final ServerLevel overworld = new ServerLevel(this);
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public ServerPlayer player;
}
