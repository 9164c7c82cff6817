/*
 * Declares the mod's Forge config spec. A static initializer opens a "General" section on the
 * shared builder, defines four typed values with defaults, closes the section and only then builds
 * SPEC, so every ConfigValue field is bound before SPEC exists.
 */
package shrt.solutions.sleep_deprived.configuration;

import net.minecraftforge.common.ForgeConfigSpec;

public class ValuesConfiguration {

    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec SPEC;

    public static final ForgeConfigSpec.ConfigValue<Double> MINUTES_UNTIL_TIRED;
    public static final ForgeConfigSpec.ConfigValue<Boolean> DIE_FROM_EXHAUSTION;
    public static final ForgeConfigSpec.ConfigValue<Double> PHASE_TIME_TICKS;
    public static final ForgeConfigSpec.ConfigValue<Boolean> NO_PHANTOMS;

    static {

        // Every value defined before pop() lands under the "General" section of the config file.
        BUILDER.push("General");

        // Stored as a double, so fractional minutes are accepted; by the comment's own scale, 40.0
        // equals two day-night cycles.
        MINUTES_UNTIL_TIRED = BUILDER.comment("The number of minutes until you get tired. 20 minutes is one day-night cycle. (default: 40.0)").define("minutes_until_tired", 40.0);
        DIE_FROM_EXHAUSTION = BUILDER.comment("If you will die from exhaustion or remain on one heart. (default: True)").define("die_from_exhaustion", true);


        // The debug stick adds 20 to this value to size the sleep deprivation effect it applies,
        // e.g. 6000.0 gives 6020 ticks.
        PHASE_TIME_TICKS = BUILDER.comment("PLEASE DONT CHANGE! Number of ticks a phase should last. (default: 6000.0)").define("phase_time_ticks", 6000.0);

        NO_PHANTOMS = BUILDER.comment("Prevent phantoms to spawn by vanilla gamerule. (default: False)").define("no_phantoms", false);

        BUILDER.pop();
        // Built last so the spec covers all four values defined above.
        SPEC = BUILDER.build();
    }
}
