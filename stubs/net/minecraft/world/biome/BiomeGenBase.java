// Stand-in for the game: a biome.
package net.minecraft.world.biome;

public class BiomeGenBase {
    public String field_76791_y;

    public BiomeGenBase(String name) {
        field_76791_y = name;
    }
}
