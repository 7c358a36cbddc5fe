/*
 * Runs tasks when a block is broken and its drops are computed, keyed by a target and the block.
 * The block string is tried with three prefixes: the harvester's display name, ALL_PLAYERS and
 * SELF. AceItemTask tasks receive only the player, while all other tasks also receive the event.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceItemTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameData;

/**
 * This handles blocks being destroyed. This is similar to
 * {@link AceInteractHandler}, but does not listen in on when a player attempts
 * to interact with a block, just when the block is destroyed.
 */
public class AceHarvestDropsHandler extends AceHandler {
    @SubscribeEvent
    public void handleHarvestDropsEvent(BlockEvent.HarvestDropsEvent event) {
        Block b = event.state.func_177230_c();
        StringBuilder blockBuilder = new StringBuilder();
        // The block string is the registry name, a colon and the number from func_176201_c; for
        // example, minecraft:stone with 0 gives minecraft:stone:0, which checkAndPerformTasks
        // turns into ALL_PLAYERS:minecraft:stone:0 for the second call.
        blockBuilder.append(GameData.getBlockRegistry().getNameForObject(b))
                .append(":").append(b.func_176201_c(event.state));

        // Drops with no harvester run no tasks, because every key here needs a player.
        if (event.harvester != null) {
            this.checkAndPerformTasks(
                    event.harvester.getDisplayNameString(),
                    blockBuilder.toString(), event.harvester, event);
            this.checkAndPerformTasks("ALL_PLAYERS", blockBuilder.toString(),
                    event.harvester, event);
            this.checkAndPerformTasks("SELF", blockBuilder.toString(),
                    event.harvester, event);
        }
    }

    public void checkAndPerformTasks(String target, String block,
            EntityPlayer player, BlockEvent.HarvestDropsEvent event) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(target).append(":").append(block);

        if (this.getTriggerTaskMap().get(keyBuilder.toString()) != null) {
            for (AceTask t : this.getTriggerTaskMap().get(keyBuilder.toString())) {
                // An AceItemTask gets a one-element array, while any other task also gets the
                // drops event as its second element.
                if (t instanceof AceItemTask) {
                    t.perform(new Object[] { player });
                }
                else {
                    t.perform(new Object[] { player, event });
                }
            }
        }
    }
}
