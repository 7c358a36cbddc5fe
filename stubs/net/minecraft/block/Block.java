// Stand-in for the game: a block type with one state per metadata value.
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.fml.common.registry.GameData;

public class Block {
    private final String unlocalizedName;
    private final String property;
    private final String[] values;
    private final IBlockState[] states;

    /** A block whose metadata picks one of the property's values (none: a single state). */
    public Block(String unlocalizedName, String property, String... values) {
        this.unlocalizedName = unlocalizedName;
        this.property = property;
        this.values = values;
        states = new IBlockState[Math.max(1, values.length)];
        for (int i = 0; i < states.length; i++) {
            states[i] = new State(i);
        }
    }

    public String func_149739_a() {
        return "tile." + unlocalizedName;
    }

    public IBlockState func_176223_P() {
        return states[0];
    }

    public IBlockState func_176203_a(int meta) {
        // Picks the state by meta, falling back to the default when meta is out of range; the
        // game's base Block ignores meta and returns its default state.
        return meta >= 0 && meta < states.length ? states[meta] : states[0];
    }

    public int func_176201_c(IBlockState state) {
        return ((State) state).meta;
    }

    private class State implements IBlockState {
        private final int meta;

        State(int meta) {
            this.meta = meta;
        }

        public Block func_177230_c() {
            return Block.this;
        }

        @Override
        public String toString() {
            String name = String.valueOf(GameData.getBlockRegistry().getNameForObject(Block.this));
            return property == null ? name : name + "[" + property + "=" + values[meta] + "]";
        }
    }
}
