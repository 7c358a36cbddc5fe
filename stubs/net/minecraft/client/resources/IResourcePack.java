// Stand-in for the game: a source of resources (textures, sounds, language files).
package net.minecraft.client.resources;

import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    /** Opens the resource; a resource the pack lacks throws FileNotFoundException. */
    InputStream getInputStream(ResourceLocation location) throws IOException;

    boolean resourceExists(ResourceLocation location);

    Set<String> getResourceDomains();

    String getPackName();
}
