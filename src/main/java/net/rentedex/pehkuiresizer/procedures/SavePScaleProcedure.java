package net.rentedex.pehkuiresizer.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import virtuoel.pehkui.api.ScaleTypes;

public class SavePScaleProcedure {
	/**
	 * Gives the player scale as its Pehkui base scale and closes the screen. NaN changes nothing.
	 */
	public static void execute(Entity entity, double scale) {
		if (entity == null || Double.isNaN(scale))
			return;
		ScaleTypes.BASE.getScaleData(entity).setScale((float) scale);
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}
