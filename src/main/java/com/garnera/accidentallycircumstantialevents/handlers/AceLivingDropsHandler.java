/*
 * Runs tasks when a living entity's drops event fires, skipping the event when the entity's world
 * has field_72995_K set. It first runs the tasks keyed by the string read from the dying entity's
 * func_174793_f().func_70005_c_() chain. It then runs the tasks under PLAYER, but only when the
 * dying entity is itself a player.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AceLivingDropsHandler extends AceHandler {

    @SubscribeEvent
    public void handleLivingDropsEvent(LivingDropsEvent event) {
        if (event.entity.field_70170_p.field_72995_K) return;

        if (getTriggerTaskMap().get(event.entityLiving.func_174793_f().func_70005_c_()) != null) {
            for (AceTask t : getTriggerTaskMap().get(event.entityLiving.func_174793_f().func_70005_c_())) {
                // The task's player is the dying entity when that entity is a player. Otherwise it
                // is the damage source's func_76346_g entity when that is a player, and otherwise
                // null, so these tasks must accept null.
                EntityPlayer player = (EntityPlayer) (event.entityLiving instanceof EntityPlayer ? event.entity : event.source.func_76346_g() instanceof EntityPlayer ? event.source.func_76346_g() : null);

                t.perform(player, event);
            }
        }

        if (getTriggerTaskMap().get("PLAYER") != null) {
            if ((event.entityLiving instanceof EntityPlayer)) {
                for (AceTask t : getTriggerTaskMap().get("PLAYER")) {
                    t.perform(event.entity, event);
                }
            }
        }
    }
}
