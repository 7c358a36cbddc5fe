// Stand-in for the game: a double.
package net.minecraft.nbt;

public class NBTTagDouble extends NBTBase.NBTPrimitive {
    public NBTTagDouble(double value) {
        super(value, "d");
    }
}
