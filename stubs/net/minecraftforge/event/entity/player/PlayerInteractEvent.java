// Stand-in for Forge: a player clicks a block or the air.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class PlayerInteractEvent extends PlayerEvent {
    public enum Action {
        RIGHT_CLICK_AIR, RIGHT_CLICK_BLOCK, LEFT_CLICK_BLOCK
    }

    public final Action action;
    public final World world;
    public final BlockPos pos;

    /**
     * Takes no clicked face, unlike Forge's event, which also holds it.
     */
    public PlayerInteractEvent(EntityPlayer player, Action action, BlockPos pos, World world) {
        super(player);
        this.action = action;
        this.pos = pos;
        this.world = world;
    }
}
