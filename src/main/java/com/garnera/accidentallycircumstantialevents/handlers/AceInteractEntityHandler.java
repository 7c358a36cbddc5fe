package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.network.AceInteractEntityMessage;

import net.minecraftforge.event.entity.player.EntityInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * This is similar to {@link AceInteractHandler}, except it is used for
 * entities. On the client, the interaction is sent to the server keyed by the
 * name of the entity that was interacted with.
 */
public class AceInteractEntityHandler extends AceHandler {
    @SubscribeEvent
    public void handleEntityInteract(EntityInteractEvent event) {
        String target = event.target.func_174793_f().func_70005_c_();

        String key = "INTERACT_ENT_" + target;

        if (event.entityPlayer.field_70170_p.field_72995_K) {
            AccidentallyCircumstantialEvents.network
                    .sendToServer(new AceInteractEntityMessage(key));
        }
    }
}
