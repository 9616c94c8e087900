// Stand-in for Minecraft 1.19.2's MinecraftServer, as the integrated server of single player: the
// overworld and the nether, one connected player and the command dispatcher.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.level.Level;

public class MinecraftServer {
	public final ServerLevel overworld = new ServerLevel(this);
	public final ServerLevel nether = new ServerLevel(this);
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public ServerPlayer player;

	public ServerLevel m_129880_(ResourceKey<Level> dimension) {
		return dimension == Level.f_46428_ ? overworld : dimension == Level.f_46429_ ? nether : null;
	}
}
