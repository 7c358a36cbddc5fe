// Stand-in for the game: an entity with health and potion effects.
package net.minecraft.entity;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    private final Map<Integer, PotionEffect> activePotionsMap = new LinkedHashMap<Integer, PotionEffect>();

    public EntityLivingBase(World world) {
        super(world);
    }

    public void func_70690_d(PotionEffect effect) {
        // A repeated potion id replaces the old effect here; the game combines the two.
        activePotionsMap.put(effect.func_76456_a(), effect);
    }

    public boolean func_82165_m(int potionId) {
        return activePotionsMap.containsKey(potionId);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return activePotionsMap.values();
    }
}
