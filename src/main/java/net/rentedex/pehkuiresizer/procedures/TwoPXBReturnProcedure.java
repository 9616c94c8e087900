package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;

public class TwoPXBReturnProcedure {
    /**
     * Returns the Automatic Resizer 2PX toggle, read on every call.
     */
    public static boolean execute() {
        boolean temp = false;
        if (ConfigConfiguration.TWOPX_A.get()) {
            temp = true;
        } else {
            temp = false;
        }
        return temp;
    }
}
