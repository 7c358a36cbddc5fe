// Stand-in for Forge: the item and block registries.
package net.minecraftforge.fml.common.registry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/**
 * Both registries start empty here, without the vanilla items and blocks Forge loads into them.
 */
public class GameData {
    private static final FMLControlledNamespacedRegistry<Item> items = new FMLControlledNamespacedRegistry<Item>();
    private static final FMLControlledNamespacedRegistry<Block> blocks = new FMLControlledNamespacedRegistry<Block>();

    public static FMLControlledNamespacedRegistry<Item> getItemRegistry() {
        return items;
    }

    public static FMLControlledNamespacedRegistry<Block> getBlockRegistry() {
        return blocks;
    }
}
