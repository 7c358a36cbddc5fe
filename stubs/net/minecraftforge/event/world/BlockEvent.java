// Stand-in for Forge: events about a block.
package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
    public final World world;
    public final BlockPos pos;
    public final IBlockState state;

    public BlockEvent(World world, BlockPos pos, IBlockState state) {
        this.world = world;
        this.pos = pos;
        this.state = state;
    }

    /** A block broke and drops these stacks; harvester is null when no player broke it. */
    public static class HarvestDropsEvent extends BlockEvent {
        public final List<ItemStack> drops;
        public final EntityPlayer harvester;

        public HarvestDropsEvent(World world, BlockPos pos, IBlockState state, List<ItemStack> drops, EntityPlayer harvester) {
            super(world, pos, state);
            this.drops = drops;
            this.harvester = harvester;
        }
    }
}
