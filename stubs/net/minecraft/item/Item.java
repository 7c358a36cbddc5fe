// Stand-in for the game: an item type.
package net.minecraft.item;

public class Item {
    private String unlocalizedName;

    public Item func_77655_b(String name) {
        unlocalizedName = name;
        return this;
    }
}
