// Stand-in for Forge: a registry of things by ResourceLocation.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.util.ResourceLocation;

/**
 * Plain name-to-object map in this stub, without the numeric ids or default object for unknown
 * names that Forge's registry keeps.
 */
public class FMLControlledNamespacedRegistry<I> {
    private final Map<ResourceLocation, I> registryObjects = new LinkedHashMap<ResourceLocation, I>();

    public void func_82595_a(ResourceLocation name, I thing) {
        registryObjects.put(name, thing);
    }

    public I getObject(ResourceLocation name) {
        return registryObjects.get(name);
    }

    public ResourceLocation getNameForObject(Object thing) {
        for (Map.Entry<ResourceLocation, I> e : registryObjects.entrySet()) {
            if (e.getValue() == thing) {
                return e.getKey();
            }
        }
        return null;
    }

    public Set<ResourceLocation> func_148742_b() {
        return registryObjects.keySet();
    }
}
