/*
 * Builds a Forge config spec with three sections: Player, Entitys and other Players, and Automatic
 * Resizer. Each section holds a minimum scale, a maximum scale and two on/off options. Java runs
 * static blocks and static field initializers in source order, so the push, define and pop calls
 * interleave exactly as written. Each define therefore lands in the section pushed just before it,
 * and SPEC is built only after the last pop.
 */
package net.rentedex.pehkuiresizer.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ConfigConfiguration {
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    static {
        BUILDER.push("Player"); // Config för GUI:n
    }

    /**
     * The defaults are 0.01 and 10.0. The same key names repeat in every section, which works
     * because each pushed section gives its keys a separate path.
     */
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE_MIN_P = BUILDER.define("Minimum Scale", 0.01); // Min scale
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE_MAX_P = BUILDER.define("Maximum Scale", 10.0); // Max scale
    public static final ForgeConfigSpec.ConfigValue<Boolean> TWOPX_P = BUILDER.define("Enable 2PX Option", true); // 2PX knapp
    public static final ForgeConfigSpec.ConfigValue<Boolean> RESET_P = BUILDER.define("Enable Reset Option", true); // Reset knapp

    static {
        BUILDER.pop();
    }

    static {
        BUILDER.push("Entitys and other Players"); // Config för GUI:n
    }
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE_MIN_E = BUILDER.define("Minimum Scale", 0.01); // Min scale
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE_MAX_E = BUILDER.define("Maximum Scale", 10.0); // Max scale
    public static final ForgeConfigSpec.ConfigValue<Boolean> TWOPX_E = BUILDER.define("Enable 2PX Option", true); // 2PX knapp
    public static final ForgeConfigSpec.ConfigValue<Boolean> RESET_E = BUILDER.define("Enable Reset Option", true); // Reset knapp

    static {
        BUILDER.pop();
    }

    static {
        BUILDER.push("Automatic Resizer"); // Config för GUI:n
    }
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE_MIN_A = BUILDER.define("Minimum Scale", 0.01); // Min scale
    public static final ForgeConfigSpec.ConfigValue<Double> SCALE_MAX_A = BUILDER.define("Maximum Scale", 10.0); // Max scale
    public static final ForgeConfigSpec.ConfigValue<Boolean> TWOPX_A = BUILDER.define("Enable 2PX Option", true); // 2PX knapp
    public static final ForgeConfigSpec.ConfigValue<Boolean> RESET_A = BUILDER.define("Enable Reset Option", true); // Reset knapp

    static {
        BUILDER.pop();
        // This must stay after every define, because a value defined after build would not be part
        // of SPEC.
        SPEC = BUILDER.build(); // Bygg configen
    }
}
