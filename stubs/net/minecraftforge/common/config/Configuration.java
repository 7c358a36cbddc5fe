// Stand-in for Forge: a configuration file (the mod only declares a field of this type).
package net.minecraftforge.common.config;

public class Configuration {
}
