package com.garnera.accidentallycircumstantialevents.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.client.resources.IResourcePack;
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
    public InputStream getInputStream(ResourceLocation location) throws IOException {
        return new FileInputStream(new File(this.folder, "assets/" + location.func_110624_b() + "/" + location.func_110623_a()));
    }

    @Override
    public boolean resourceExists(ResourceLocation location) {
        return new File(this.folder, "assets/" + location.func_110624_b() + "/" + location.func_110623_a()).isFile();
    }

    /**
     * The names of the folders under &lt;folder&gt;/assets.
     */
    @Override
    public Set<String> getResourceDomains() {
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

    @Override
    public String getPackName() {
        return "AccidentallyCircumstantialEvents";
    }
}
