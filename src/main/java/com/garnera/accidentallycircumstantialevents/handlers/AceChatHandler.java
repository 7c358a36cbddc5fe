/*
 * Matches the full chat message text against the trigger map, and on a match cancels the message
 * and runs each task with the player and the event.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraftforge.event.ServerChatEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

/**
 * This handles chatting (not commands).
 */
public class AceChatHandler extends AceHandler {
    @SubscribeEvent
    public void handleChatEvent(ServerChatEvent event) {
        // The lookup needs an exact, case-sensitive match of the whole message, so any extra text
        // or spaces miss the key.
        if (this.getTriggerTaskMap().get(event.message) != null) {
            event.setCanceled(true);
            for (AceTask t : this.getTriggerTaskMap().get(event.message)) {
                t.perform(new Object[] { event.player, event });
            }
        }
    }
}
