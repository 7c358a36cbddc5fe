// Stand-in for the game: a list of tags.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tagList = new ArrayList<NBTBase>();

    /**
     * Unlike the game, tags of mixed types are accepted.
     */
    public void func_74742_a(NBTBase tag) {
        tagList.add(tag);
    }

    @Override
    public String toString() {
        String s = tagList.toString();
        return "[" + s.substring(1, s.length() - 1).replace(", ", ",") + "]";
    }
}
