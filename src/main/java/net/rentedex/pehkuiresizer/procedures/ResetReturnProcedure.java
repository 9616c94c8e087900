package net.rentedex.pehkuiresizer.procedures;

import net.rentedex.pehkuiresizer.configuration.ConfigConfiguration;

public class ResetReturnProcedure {
    /**
     * Returns the player reset toggle, read on every call.
     */
    public static boolean execute() {
        boolean temp = false;
        if(ConfigConfiguration.RESET_P.get()) {
            temp = true;
        }else{
            temp = false;
        }
        return temp;
    }
}
