// Stand-in for the game: a section of a resource pack's metadata.
package net.minecraft.client.resources.data;

public interface IMetadataSection {
}
