// Stand-in for the game: the client, holding its default resource packs.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.IResourcePack;

public class Minecraft {
    private static Minecraft theMinecraft;
    private final List<IResourcePack> field_110449_ao = new ArrayList<IResourcePack>();

    public Minecraft() {
        theMinecraft = this;
    }

    public static Minecraft func_71410_x() {
        return theMinecraft;
    }
}
