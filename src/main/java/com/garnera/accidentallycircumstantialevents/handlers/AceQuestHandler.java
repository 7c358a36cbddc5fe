/*
 * Runs tasks on a quest event using keys of the form modid:questid:name. It looks them up first
 * with the player's display name and then with ALL_PLAYERS, and passes the event's player to every
 * task it runs.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceQuestEventAPI;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class AceQuestHandler extends AceHandler {

    @SubscribeEvent
    public void handleQuestEvent(AceQuestEventAPI event) {
        checkAndPerformTasks(event.getMod_id(), event.getQuest_id(), event.getPlayer().getDisplayNameString(), event.getPlayer());
        checkAndPerformTasks(event.getMod_id(), event.getQuest_id(), "ALL_PLAYERS", event.getPlayer());
    }

    /**
     * For example, mod ace, quest q1 and name p1 give the key ace:q1:p1. A key with no entry runs
     * nothing.
     */
    public void checkAndPerformTasks(String modid, String questid, String name, EntityPlayer player) {
        if (getTriggerTaskMap().get(modid + ":" + questid + ":" + name) != null) {
            for (AceTask t : getTriggerTaskMap().get(modid + ":" + questid + ":" + name)) {
                t.perform(player);
            }
        }
    }
}
