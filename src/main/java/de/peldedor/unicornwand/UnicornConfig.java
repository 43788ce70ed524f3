/*
 * Declares four boolean options, two server-side and two client-side, which stay null until
 * register() fills them; the mod constructor calls register() first, before any handler reads
 * them.
 */
package de.peldedor.unicornwand;

import de.peldedor.core.config.ConfigOption;
import de.peldedor.core.config.PeldedorConfig;

/**
 * Mod config options. The transform.* values are server-side and checked on
 * every transformation attempt; the effects.* values are client-side.
 */
public final class UnicornConfig {

    public static ConfigOption<Boolean> ALLOW_REVERT;
    public static ConfigOption<Boolean> REQUIRE_TAMED;

    public static ConfigOption<Boolean> SPARKLES;
    public static ConfigOption<Boolean> HORN_GLOW;

    private UnicornConfig() {
    }

    /**
     * Builds every option on one config named "unicornwand", then registers it, so all four fields
     * must be assigned before cfg.register() runs.
     */
    static void register() {
        PeldedorConfig cfg = PeldedorConfig.create("unicornwand");

        ALLOW_REVERT = cfg.serverBool("transform.allowRevert", true,
                "Whether sneak + right-click with the wand turns a unicorn back into a horse.");
        REQUIRE_TAMED = cfg.serverBool("transform.requireTamed", false,
                "Only tamed horses can become unicorns.");

        SPARKLES = cfg.clientBool("effects.sparkles", true,
                "Rainbow sparkles around unicorns.", true);
        HORN_GLOW = cfg.clientBool("effects.hornGlow", true,
                "Render the horn full-bright (glowing) instead of with normal lighting.", true);

        // Runs last so that all four options already exist on cfg when it is registered.
        cfg.register();
    }
}
