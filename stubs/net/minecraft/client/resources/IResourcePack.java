// Stand-in for the game: a source of resources (textures, sounds, language files).
package net.minecraft.client.resources;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;

import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

public interface IResourcePack {
    /** getInputStream: a resource the pack lacks throws FileNotFoundException. */
    InputStream func_110590_a(ResourceLocation location) throws IOException;

    /** resourceExists */
    boolean func_110589_b(ResourceLocation location);

    /** getResourceDomains */
    Set<String> func_110587_b();

    /** getPackMetadata */
    <T extends IMetadataSection> T func_135058_a(IMetadataSerializer serializer, String sectionName) throws IOException;

    /** getPackImage */
    BufferedImage func_110586_a() throws IOException;

    /** getPackName */
    String func_130077_b();
}
