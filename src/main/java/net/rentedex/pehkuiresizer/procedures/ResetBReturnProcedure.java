package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;

public class ResetBReturnProcedure {
    /**
     * Returns the Automatic Resizer reset toggle, read on every call.
     */
    public static boolean execute() {
        boolean temp = false;
        if (ConfigConfiguration.RESET_A.get()) {
            temp = true;
        } else {
            temp = false;
        }
        return temp;
    }
}
