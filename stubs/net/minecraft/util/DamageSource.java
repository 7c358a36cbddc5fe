// Stand-in for the game: what dealt damage.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    private Entity entity;

    /**
     * The type name is dropped here, while the game keeps it as the damage type.
     */
    public DamageSource(String damageType) {
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        DamageSource source = new DamageSource("player");
        source.entity = player;
        return source;
    }

    public Entity func_76346_g() {
        return entity;
    }
}
