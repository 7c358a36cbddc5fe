// Stand-in for Forge: finds and registers items and blocks by mod id and name.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class GameRegistry {
    /** The id of the mod whose lifecycle event the host is running; it prefixes what that mod registers. */
    public static String activeModId = "minecraft";

    public static Item findItem(String modId, String name) {
        return GameData.getItemRegistry().getObject(new ResourceLocation(modId, name));
    }

    public static Block findBlock(String modId, String name) {
        return GameData.getBlockRegistry().getObject(new ResourceLocation(modId, name));
    }

    public static void registerItem(Item item, String name) {
        GameData.getItemRegistry().func_82595_a(new ResourceLocation(activeModId, name), item);
    }
}
