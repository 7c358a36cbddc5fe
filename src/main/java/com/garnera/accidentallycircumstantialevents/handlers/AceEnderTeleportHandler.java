/*
 * Runs tasks on an EnderTeleportEvent: endermen use the key ENDER_ENDER, and every other entity,
 * player or not, uses ENDER_PLAYER.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraft.entity.Entity;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * This handles living entities teleporting and endermen teleporting.
 */
public class AceEnderTeleportHandler extends AceHandler {
    @SubscribeEvent
    public void handleEnderTeleport(EnderTeleportEvent event) {
        Entity ent = event.entity;

        // The default of PLAYER applies to any entity that is not an enderman, so a teleporting
        // non-player mob also maps to ENDER_PLAYER.
        String target = "PLAYER";
        if (ent instanceof EntityEnderman) {
            target = "ENDER";
        }

        if (this.getTriggerTaskMap().containsKey("ENDER_" + target)) {
            for (AceTask t : this.getTriggerTaskMap().get("ENDER_" + target)) {
                // Tasks receive the entity, which need not be a player, along with the event.
                t.perform(new Object[] { event.entity, event });
            }
        }
    }
}
