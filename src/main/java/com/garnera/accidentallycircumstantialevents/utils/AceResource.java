package com.garnera.accidentallycircumstantialevents.utils;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.resources.IResourcePack;
import net.minecraft.client.resources.data.IMetadataSection;
import net.minecraft.client.resources.data.IMetadataSerializer;
import net.minecraft.util.ResourceLocation;

/**
 * A resource pack over the mod's config folder: "domain:path" is served from
 * &lt;folder&gt;/assets/&lt;domain&gt;/&lt;path&gt;, so map makers can ship
 * sounds, textures and language files beside their JSON.
 */
public class AceResource implements IResourcePack {

    /**
     * The mod's config folder.
     */
    private final File folder;

    public AceResource(File configFolder) {
        this.folder = configFolder;
    }

    /**
     * Throws FileNotFoundException when the resource is missing.
     */
    @Override
    public InputStream func_110590_a(ResourceLocation location) throws IOException {
        return new FileInputStream(new File(this.folder, "assets/" + location.func_110624_b() + "/" + location.func_110623_a()));
    }

    @Override
    public boolean func_110589_b(ResourceLocation location) {
        return new File(this.folder, "assets/" + location.func_110624_b() + "/" + location.func_110623_a()).isFile();
    }

    /**
     * The names of the folders under &lt;folder&gt;/assets.
     */
    @Override
    public Set<String> func_110587_b() {
        Set<String> domains = new HashSet<String>();
        File[] files = new File(this.folder, "assets").listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    domains.add(file.getName());
                }
            }
        }
        return domains;
    }

    /**
     * The folder holds no pack metadata.
     */
    @Override
    public <T extends IMetadataSection> T func_135058_a(IMetadataSerializer serializer, String sectionName) throws IOException {
        return null;
    }

    /**
     * The folder holds no pack image.
     */
    @Override
    public BufferedImage func_110586_a() throws IOException {
        return null;
    }

    @Override
    public String func_130077_b() {
        return "AccidentallyCircumstantialEvents";
    }
}
