// Stand-in for the game: a world on the server.
package net.minecraft.world;

import java.util.UUID;

import net.minecraft.entity.Entity;

public class WorldServer extends World {
    public WorldServer(int dimension) {
        super(false, dimension);
    }

    public Entity func_175733_a(UUID uuid) {
        for (Entity e : field_72996_f) {
            if (e.func_110124_au().equals(uuid)) {
                return e;
            }
        }
        return null;
    }
}
