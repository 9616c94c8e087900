/*
 * Writes the e_reset boolean argument of a Brigadier command to entities_reset in the world's
 * MapVariables, calls syncData on it, and tells a player sender the new state.
 */
package net.rentedex.pehkuiresizer.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class ESaveResetProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		// With a null entity nothing is written and nothing is synced.
		if (entity == null)
			return;
		PehkuiResizerModVariables.MapVariables.get(world).entities_reset = BoolArgumentType.getBool(arguments,
				"e_reset");
		// syncData runs after the assignment, so it sees the updated flag.
		PehkuiResizerModVariables.MapVariables.get(world).syncData(world);
		// Other entities change the flag silently, while a player sees true or false.
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(
					Component.m_237113_("Entity Reset Button is now set to: "
							+ BoolArgumentType.getBool(arguments, "e_reset")),
					false);
	}
}
