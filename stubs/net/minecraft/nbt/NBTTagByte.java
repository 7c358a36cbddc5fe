// Stand-in for the game: a byte (booleans are stored as one).
package net.minecraft.nbt;

public class NBTTagByte extends NBTBase.NBTPrimitive {
    public NBTTagByte(byte value) {
        super(value, "b");
    }
}
