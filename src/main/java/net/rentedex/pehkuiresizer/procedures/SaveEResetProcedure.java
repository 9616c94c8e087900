/*
 * Stores 1.0 as entities_scale in an entity's player variables capability and syncs it. A null
 * entity does nothing.
 */
package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SaveEResetProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double scale = 1.0;
		// ifPresent skips entities without the capability, so nothing is stored or synced for
		// them. m_6915_ still runs for players.
		entity.getCapability(PehkuiResizerModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.entities_scale = scale;
			capability.syncPlayerVariables(entity);
		});
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
