// Stand-in for the game: a block with its properties; toString is "modid:name[property=value]".
package net.minecraft.block.state;

import net.minecraft.block.Block;

public interface IBlockState {
    Block func_177230_c();
}
