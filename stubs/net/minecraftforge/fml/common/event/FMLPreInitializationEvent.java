// Stand-in for Forge: the first lifecycle event, giving the configuration folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

public class FMLPreInitializationEvent {
    private final File configurationDir;

    public FMLPreInitializationEvent(File configurationDir) {
        this.configurationDir = configurationDir;
    }

    public File getModConfigurationDirectory() {
        return configurationDir;
    }
}
