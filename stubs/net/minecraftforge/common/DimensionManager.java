// Stand-in for Forge: the server's worlds by dimension id.
package net.minecraftforge.common;

import java.util.TreeMap;

import net.minecraft.world.WorldServer;

public class DimensionManager {
    private static final TreeMap<Integer, WorldServer> worlds = new TreeMap<Integer, WorldServer>();

    public static WorldServer getWorld(int id) {
        return worlds.get(id);
    }

    public static Integer[] getIDs() {
        return worlds.keySet().toArray(new Integer[0]);
    }

    /**
     * Only the map changes here, while Forge also rebuilds the server's array of worlds.
     */
    public static void setWorld(int id, WorldServer world) {
        if (world == null) {
            worlds.remove(id);
        } else {
            worlds.put(id, world);
        }
    }
}
