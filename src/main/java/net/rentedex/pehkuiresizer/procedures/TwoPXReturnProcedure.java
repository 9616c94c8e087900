package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;

public class TwoPXReturnProcedure {
    /**
     * Returns the player 2PX toggle, read on every call.
     */
    public static boolean execute() {
        boolean temp = false;
        if (ConfigConfiguration.TWOPX_P.get()) {
            temp = true;
        } else {
            temp = false;
        }
        return temp;
    }
}
