// Stand-in for the game: the stacks an open inventory screen lists.
package net.minecraft.inventory;

import java.util.List;

import net.minecraft.item.ItemStack;

public class Container {
    public List<ItemStack> field_75153_a;

    public Container(List<ItemStack> stacks) {
        field_75153_a = stacks;
    }
}
