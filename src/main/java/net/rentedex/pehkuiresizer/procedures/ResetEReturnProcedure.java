package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;

public class ResetEReturnProcedure {
    /**
     * Returns the entities reset toggle, read on every call.
     */
    public static boolean execute() {
        boolean temp = false;
        if (ConfigConfiguration.RESET_E.get()) {
            temp = true;
        } else {
            temp = false;
        }
        return temp;
    }
}
