/*
 * Runs tasks when a dropped item entity is about to expire, keyed only by the item's registry name
 * and func_77952_i number. AceModifyItemLifeTask tasks receive the item entity itself. All other
 * tasks receive whatever AceLib.findPlayerForItem returns for it, and every task also gets the
 * event.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceModifyItemLifeTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;

import net.minecraft.entity.item.EntityItem;
import net.minecraftforge.event.entity.item.ItemExpireEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameData;

/**
 * This handles when an item on the ground is about to expire and be
 * destroyed.
 */
public class AceItemExpireHandler extends AceHandler {
    @SubscribeEvent
    public void handleItemExpireEvent(ItemExpireEvent event) {
        StringBuilder itemBuilder = new StringBuilder();
        // Unlike the toss and harvest handlers, the key has no target prefix; an example key is
        // minecraft:apple:0.
        itemBuilder
                .append(GameData.getItemRegistry().getNameForObject(
                        event.entityItem.func_92059_d().func_77973_b()))
                .append(":")
                .append(event.entityItem.func_92059_d().func_77952_i());

        this.checkAndPerformTasks(itemBuilder.toString(), event.entityItem,
                event);
    }

    public void checkAndPerformTasks(String item, EntityItem entity,
            ItemExpireEvent event) {
        if (this.getTriggerTaskMap().get(item) != null) {
            for (AceTask t : this.getTriggerTaskMap().get(item)) {
                if (t instanceof AceModifyItemLifeTask) {
                    t.perform(new Object[] { entity, event });
                }
                else {
                    // AceLib.findPlayerForItem is called again for each task in the list, not once
                    // per event.
                    t.perform(new Object[] { AceLib.findPlayerForItem(entity),
                            event });
                }
            }
        }
    }
}
