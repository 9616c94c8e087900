package net.rentedex.pehkuiresizer.procedures;

import net.minecraft.client.gui.components.EditBox;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

import java.util.HashMap;

public class SizeReturnProcedure {
	/**
	 * Returns the size typed into the screen's edit box under field. Empty, not a number or
	 * outside min .. max gives NaN, and the player is told the allowed range.
	 */
	public static double execute(Entity entity, HashMap guistate, String field, double min, double max) {
		double size = new Object() {
			double convert(String s) {
				try {
					return Double.parseDouble(s.trim());
				} catch (Exception e) {
				}
				return Double.NaN;
			}
		}.convert(guistate.containsKey(field) ? ((EditBox) guistate.get(field)).m_94155_() : "");
		if (size >= min && size <= max)
			return size;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_("The size must be within " + min + " - " + max), false);
		return Double.NaN;
	}
}
