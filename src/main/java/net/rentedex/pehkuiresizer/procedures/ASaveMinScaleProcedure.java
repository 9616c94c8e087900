/*
 * Copies the a_scale_min argument of a Brigadier command into automatic_scale_min of the world's
 * MapVariables, then calls syncData on that object and echoes the value to a player sender.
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

public class ASaveMinScaleProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// If the command has no argument named a_scale_min, getDouble throws
		// IllegalArgumentException before anything is stored.
		PehkuiResizerModVariables.MapVariables.get(world).automatic_scale_min = DoubleArgumentType
				.getDouble(arguments, "a_scale_min");
		PehkuiResizerModVariables.MapVariables.get(world).syncData(world);
		// Other entities still update the value but get no reply, and 0.25 prints as 0.25.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					Component.m_237113_("Minimum Automatic scale is now set to: "
							+ DoubleArgumentType.getDouble(arguments, "a_scale_min")),
					false);
	}
}
