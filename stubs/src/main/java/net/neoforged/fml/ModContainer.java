// Stand-in.
package net.neoforged.fml;

public class ModContainer {
    /**
     * Loads the defaults at once, while NeoForge reads the config file later.
     */
    public void registerConfig(net.neoforged.fml.config.ModConfig.Type type, net.neoforged.neoforge.common.ModConfigSpec spec) { spec.acceptConfig(); }
}
