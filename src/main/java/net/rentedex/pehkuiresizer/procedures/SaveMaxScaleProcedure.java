/*
 * Copies the unprefixed scale_max argument of a Brigadier command into player_scale_max of the
 * world's MapVariables, then calls syncData on that object and echoes the value to a player
 * sender.
 */
package net.rentedex.pehkuiresizer.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SaveMaxScaleProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null entity exits before the write, so the stored maximum stays unchanged and no
		// message is sent.
		if (entity == null)
			return;
		PehkuiResizerModVariables.MapVariables.get(world).player_scale_max = DoubleArgumentType
				.getDouble(arguments, "scale_max");
		PehkuiResizerModVariables.MapVariables.get(world).syncData(world);
		// Only a Player whose f_19853_.m_5776_() is false gets a reply, and an argument of 2
		// prints as 2.0.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					Component.m_237113_("Maximum Player scale is now set to: "
							+ DoubleArgumentType.getDouble(arguments, "scale_max")),
					false);
	}
}
