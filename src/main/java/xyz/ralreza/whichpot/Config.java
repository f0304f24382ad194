/*
 * Builds the common config spec for the pot from six bounded values, which the item's getters read
 * each time they run. SPEC is built last, after every value is defined on BUILDER, and the mod
 * constructor registers it.
 */
package xyz.ralreza.whichpot;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.IntValue MAX_EFFECTS_CONFIG = BUILDER.comment("Max unique effects")
            .defineInRange("maxEffects", 8, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.IntValue DEFAULT_DURATION_CONFIG = BUILDER.comment("Default duration")
            .defineInRange("defaultDuration", 1200, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.IntValue MIN_DURATION_CONFIG = BUILDER.comment("Minimum duration")
            .defineInRange("minDuration", 600, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.IntValue MAX_DURATION_CONFIG = BUILDER.comment("Maximum duration")
            .defineInRange("maxDuration", 9600, 0, Integer.MAX_VALUE);

    public static final ModConfigSpec.IntValue DURATION_STEP_CONFIG = BUILDER.comment("Time added or removed by redstone or clay")
            .defineInRange("durationStep", 600, 0, Integer.MAX_VALUE);

    /**
     * The item multiplies each incoming effect's duration by this factor when the effect is added
     * to the pot, then truncates the result. A value of 1 leaves durations unchanged, and 0 stores
     * effects with zero duration.
     */
    public static final ModConfigSpec.DoubleValue DURATION_MULT_CONFIG = BUILDER.comment("Multiplier to nerf which pot, 0.5 to halve durations, etc.")
            .defineInRange("durationMult", 1, 0, Double.MAX_VALUE);

    /**
     * Static fields initialize in order, so this line must stay below every define call or those
     * values would be missing from the spec.
     */
    static final ModConfigSpec SPEC = BUILDER.build();
}
