/*
 * Runs tasks when a living entity dies, keyed by the text from
 * func_174793_f().func_145748_c_().func_150254_d() on the dying entity. A separate PLAYER list
 * runs for any player death.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * This handles other players or mobs dying.
 */
public class AceDeathHandler extends AceHandler {

    @SubscribeEvent
    public void handleDeathEvent(LivingDeathEvent event) {

        // When the world's field_72995_K is true the handler returns, so tasks only run when that
        // flag is false.
        if (event.entity.field_70170_p.field_72995_K) {
            return;
        }

        if ((this.getTriggerTaskMap().get(
                event.entityLiving.func_174793_f().func_145748_c_()
                        .func_150254_d())) != null) {
            for (AceTask t : this.getTriggerTaskMap().get(
                    event.entityLiving.func_174793_f().func_145748_c_()
                            .func_150254_d())) {
                // Each task gets the dying entity if it is a player, otherwise the source's
                // func_76346_g() result if that is a player, otherwise null, so tasks here must
                // accept a null player.
                EntityPlayer p = (event.entityLiving instanceof EntityPlayer) ? (EntityPlayer) event.entity
                        : (event.source.func_76346_g() instanceof EntityPlayer) ? (EntityPlayer) event.source
                                .func_76346_g() : null;
                t.perform(new Object[] { p });
            }
        }

        // A player's death can run both its name-keyed list above and this PLAYER list.
        if (this.getTriggerTaskMap().get("PLAYER") != null
                && event.entityLiving instanceof EntityPlayer) {
            for (AceTask t : this.getTriggerTaskMap().get("PLAYER")) {
                t.perform(new Object[] { event.entity });
            }
        }
    }

}
