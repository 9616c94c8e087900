/*
 * Returns the automatic_reset flag from MapVariables.get for the client's f_91073_ value, so it
 * runs client side only.
 */
package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.network.PehkuiResizerModVariables;
import net.minecraft.client.Minecraft;

public class ResetBReturnProcedure {
    public static boolean execute() {
        return PehkuiResizerModVariables.MapVariables.get(Minecraft.m_91087_().f_91073_).automatic_reset;
    }
}
