/*
 * Runs tasks when a player tosses an item, using keys of the form target:registry
 * name:func_77952_i number. The tossed stack is checked under three targets: the thrower's display
 * name, ALL_PLAYERS and SELF. One toss can therefore run three task lists, and each task receives
 * the player, the event and the item entity.
 */
package com.garnera.accidentallycircumstantialevents.handlers;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameData;

/**
 * This handles when a player tosses an item onto the ground.
 */
public class AceItemTossHandler extends AceHandler {
    @SubscribeEvent
    public void handleItemToss(ItemTossEvent event) {
        StringBuilder itemBuilder = new StringBuilder();
        itemBuilder
                .append(GameData.getItemRegistry().getNameForObject(
                        event.entityItem.func_92059_d().func_77973_b()))
                .append(":")
                .append(event.entityItem.func_92059_d().func_77952_i());

        // An example key is ALL_PLAYERS:minecraft:apple:0; each of the three calls builds its own
        // key by prefixing the target to the same item string.
        this.checkAndPerformTasks(event.player.getDisplayNameString(),
                itemBuilder.toString(), event.player, event.entityItem, event);
        this.checkAndPerformTasks("ALL_PLAYERS", itemBuilder.toString(),
                event.player, event.entityItem, event);
        this.checkAndPerformTasks("SELF", itemBuilder.toString(), event.player,
                event.entityItem, event);
    }

    public void checkAndPerformTasks(String target, String item,
            EntityPlayer player, EntityItem it, ItemTossEvent event) {
        StringBuilder keyBuilder = new StringBuilder();
        keyBuilder.append(target).append(":").append(item);

        // A null list means no tasks for that key; otherwise the tasks run in list order.
        if (this.getTriggerTaskMap().get(keyBuilder.toString()) != null) {
            for (AceTask t : this.getTriggerTaskMap().get(keyBuilder.toString())) {
                t.perform(new Object[] { player, event, it });
            }
        }
    }
}
