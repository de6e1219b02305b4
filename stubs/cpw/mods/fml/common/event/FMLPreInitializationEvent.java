// Stand-in for Forge Mod Loader's pre-init event (the host): points the mod at its config file.
package cpw.mods.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configDir;
    private final String modid;

    public FMLPreInitializationEvent(File configDir, String modid) {
        this.configDir = configDir;
        this.modid = modid;
    }

    /** The mod's own .cfg file in the config folder. */
    public File getSuggestedConfigurationFile() {
        return new File(configDir, modid + ".cfg");
    }
}
