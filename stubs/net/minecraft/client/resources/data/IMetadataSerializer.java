// Stand-in for the game: reads the sections of a resource pack's metadata.
package net.minecraft.client.resources.data;

public class IMetadataSerializer {
}
