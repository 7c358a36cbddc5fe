// Stand-in for the game: entity names and classes.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.world.World;

public class EntityList {
    public static Map<String, Class<? extends Entity>> field_75625_b = new HashMap<String, Class<? extends Entity>>();
    private static Map<Class<? extends Entity>, String> field_75626_c = new HashMap<Class<? extends Entity>, String>();

    static {
        // Only these two names are registered, with no numeric ids, unlike the game's full vanilla
        // set.
        func_75618_a(EntityItem.class, "Item");
        func_75618_a(EntityEnderman.class, "Enderman");
    }

    private static void func_75618_a(Class<? extends Entity> entityClass, String name) {
        field_75625_b.put(name, entityClass);
        field_75626_c.put(entityClass, name);
    }

    public static Entity func_75620_a(String name, World world) {
        Class<? extends Entity> entityClass = field_75625_b.get(name);
        try {
            return entityClass == null ? null : entityClass.getConstructor(World.class).newInstance(world);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String func_75621_b(Entity entity) {
        return field_75626_c.get(entity.getClass());
    }
}
