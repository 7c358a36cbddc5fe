// Stand-in for the game: the biomes of a world, here one biome everywhere.
package net.minecraft.world.biome;

import net.minecraft.util.BlockPos;

public class WorldChunkManager {
    public BiomeGenBase biome;

    public WorldChunkManager(BiomeGenBase biome) {
        this.biome = biome;
    }

    public BiomeGenBase func_180631_a(BlockPos pos) {
        return biome;
    }
}
