/*
 * At the end phase of each world tick, on a world whose field_72995_K is false and whose player
 * list is not empty, runs every task whose key divides the world's func_82737_E count. Each task
 * receives the first player in that world's list.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class AceTickHandler extends AceHandler {

    @SubscribeEvent
    public void onWorldTick(TickEvent.WorldTickEvent event) {
        if (event.phase == TickEvent.Phase.END) {
            if (!event.world.field_72995_K && event.world.field_73010_i.size() > 0) {
                for (String key : getTriggerTaskMap().keySet()) {
                    // Every key must parse as an integer. For key 20, the tasks run when the count
                    // is 0, 20, 40 and so on.
                    if (event.world.func_82737_E() % Integer.valueOf(key) == 0) {
                        for (AceTask t : getTriggerTaskMap().get(key)) {
                            t.perform(event.world.field_73010_i.get(0));
                        }
                    }
                }
            }
        }
    }
}
