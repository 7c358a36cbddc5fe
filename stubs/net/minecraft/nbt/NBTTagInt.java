// Stand-in for the game: an int.
package net.minecraft.nbt;

public class NBTTagInt extends NBTBase.NBTPrimitive {
    public NBTTagInt(int value) {
        super(value, "");
    }
}
