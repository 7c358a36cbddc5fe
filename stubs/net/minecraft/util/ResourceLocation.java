// Stand-in for the game: a "domain:path" name; the domain defaults to minecraft and is lower case.
package net.minecraft.util;

public class ResourceLocation {
    private final String resourceDomain;
    private final String resourcePath;

    public ResourceLocation(String domain, String path) {
        resourceDomain = domain == null || domain.isEmpty() ? "minecraft" : domain.toLowerCase();
        resourcePath = path;
    }

    public ResourceLocation(String name) {
        this(name.contains(":") ? name.substring(0, name.indexOf(':')) : null, name.substring(name.indexOf(':') + 1));
    }

    public String func_110624_b() {
        return resourceDomain;
    }

    public String func_110623_a() {
        return resourcePath;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation && toString().equals(o.toString());
    }

    @Override
    public int hashCode() {
        // The game hashes the domain and path as 31 times the domain's hash plus the path's hash,
        // so the same name gives a different number here.
        return toString().hashCode();
    }

    @Override
    public String toString() {
        return resourceDomain + ":" + resourcePath;
    }
}
