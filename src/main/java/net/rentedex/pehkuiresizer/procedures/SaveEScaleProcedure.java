package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SaveEScaleProcedure {
	/**
	 * Stores scale as the size the Resizer gives other entities. NaN changes nothing.
	 */
	public static void execute(Entity entity, double scale) {
		if (entity == null || Double.isNaN(scale))
			return;
		entity.getCapability(PehkuiResizerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.entities_scale = scale;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
