package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SaveAScaleProcedure {
	/**
	 * Stores scale as the size the Automatic Resizer gives what steps on it. NaN changes nothing.
	 */
	public static void execute(LevelAccessor world, Entity entity, double scale) {
		if (entity == null || Double.isNaN(scale))
			return;
		PehkuiResizerModVariables.MapVariables.get(world).automatic_scale = scale;
		PehkuiResizerModVariables.MapVariables.get(world).syncData(world);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
