// Stand-in for the game: registers the vanilla blocks and items that the example and tests use.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameData;

public class Bootstrap {
    private static final String[] COLORS = { "white", "orange", "magenta", "lightBlue", "yellow", "lime", "pink", "gray",
            "silver", "cyan", "purple", "blue", "brown", "green", "red", "black" };

    public static void func_151354_b() {
        if (GameData.getBlockRegistry().getObject(new ResourceLocation("air")) != null) {
            return;
        }
        // Only these blocks and items are registered, unlike the game, which registers every
        // vanilla block and item.
        block("air", new Block("air", null));
        block("stone", new Block("stone", null));
        block("dirt", new Block("dirt", null));
        block("water", new Block("water", null));
        block("wool", new Block("cloth", "color", COLORS));
        for (String name : new String[] { "stone", "dirt", "wool", "diamond", "apple", "stick" }) {
            GameData.getItemRegistry().func_82595_a(new ResourceLocation(name), new Item().func_77655_b(name));
        }
    }

    private static void block(String name, Block block) {
        GameData.getBlockRegistry().func_82595_a(new ResourceLocation(name), block);
    }
}
