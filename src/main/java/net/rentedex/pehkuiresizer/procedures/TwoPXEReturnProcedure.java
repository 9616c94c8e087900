package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;

public class TwoPXEReturnProcedure {
    /**
     * Returns the entities 2PX toggle, read on every call.
     */
    public static boolean execute() {
        boolean temp = false;
        if (ConfigConfiguration.TWOPX_E.get()) {
            temp = true;
        } else {
            temp = false;
        }
        return temp;
    }
}
