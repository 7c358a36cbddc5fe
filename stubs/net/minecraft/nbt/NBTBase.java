// Stand-in for the game: a value in a tag tree; toString is the text form JsonToNBT reads.
package net.minecraft.nbt;

public abstract class NBTBase {
    /** Tags are equal when they are of one type and have the same text form. */
    @Override
    public boolean equals(Object o) {
        return o != null && o.getClass() == getClass() && o.toString().equals(toString());
    }

    @Override
    public int hashCode() {
        return toString().hashCode();
    }

    /** A number; the suffix marks its type in the text form. */
    public abstract static class NBTPrimitive extends NBTBase {
        private final Number value;
        private final String suffix;

        NBTPrimitive(Number value, String suffix) {
            this.value = value;
            this.suffix = suffix;
        }

        public int func_150287_d() {
            return value.intValue();
        }

        @Override
        public String toString() {
            return value + suffix;
        }
    }
}
