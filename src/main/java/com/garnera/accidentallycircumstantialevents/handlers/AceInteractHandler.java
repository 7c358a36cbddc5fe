package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceBlockTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceCancelTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.network.AceInteractMessage;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameData;

/**
 * This handles interaction with blocks and air.
 */
public class AceInteractHandler extends AceHandler {

    /**
     * Used to denote if the mod should care about the block that was
     * interacted with. If it should not, this is true, otherwise it should be
     * false.
     */
    private boolean ignoreBlock = false;

    /**
     * The constructor for the AceInteractHandler class. If the mod should
     * ignore the block that was interacted with, the value should be true, if
     * the mod should not ignore the block that was interacted with, the value
     * should be false.
     * 
     * @param ignoreBlock
     *            Whether the mod should ignore the block that was interacted
     *            with.
     */
    public AceInteractHandler(boolean ignoreBlock) {
        this.ignoreBlock = ignoreBlock;
    }

    @SubscribeEvent
    public void handlePlayerInteract(PlayerInteractEvent event) {
        Block b = event.world.func_180495_p(event.pos).func_177230_c();
        Object[] coords = { event.pos.func_177958_n(), event.pos.func_177956_o(),
                event.pos.func_177952_p() };
        IBlockState state = event.world.func_180495_p(event.pos);
        StringBuilder blockBuilder = new StringBuilder();
        blockBuilder.append(GameData.getBlockRegistry().getNameForObject(b))
                .append(":").append(b.func_176201_c(state));

        String type = (event.action == PlayerInteractEvent.Action.LEFT_CLICK_BLOCK) ? "LEFT"
                : (event.action == PlayerInteractEvent.Action.RIGHT_CLICK_BLOCK) ? "RIGHT_BLOCK"
                        : "RIGHT_AIR";

        this.checkAndPerformTasks(
                event.entityPlayer.getDisplayNameString(),
                blockBuilder.toString(), event.entityPlayer, type,
                event, coords);
        this.checkAndPerformTasks("ALL_PLAYERS", blockBuilder.toString(),
                event.entityPlayer, type, event, coords);
        this.checkAndPerformTasks("SELF", blockBuilder.toString(),
                event.entityPlayer, type, event, coords);
        this.checkAndPerformTasks("BLOCK", blockBuilder.toString(),
                event.entityPlayer, type, event, coords);
    }

    public void checkAndPerformTasks(String target, String block,
            EntityPlayer player, String actionType, PlayerInteractEvent event,
            Object[] coords) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(target);
        if (!this.ignoreBlock) {
            keyBuilder.append(":").append(block);
        }
        keyBuilder.append(":").append(actionType);
        if (player.field_70170_p.field_72995_K) {
            AccidentallyCircumstantialEvents.network
                    .sendToServer(new AceInteractMessage(keyBuilder.toString(),
                            (Integer) coords[0], (Integer) coords[1], (Integer) coords[2]));
        }
        else {
            if (this.getTriggerTaskMap().get(keyBuilder.toString()) != null) {
                for (AceTask t : this.getTriggerTaskMap().get(
                        keyBuilder.toString())) {
                    if (t instanceof AceCancelTask) {
                        t.perform(new Object[] { player, event, null });
                    }
                    else if (t instanceof AceBlockTask) {
                        t.perform(new Object[] { player, event, null, coords });
                    }
                    else {
                        t.perform(new Object[] { player });
                    }
                }
            }
        }
    }
}
