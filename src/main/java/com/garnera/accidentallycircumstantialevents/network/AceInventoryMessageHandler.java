/*
 * Adds an item stack to, or removes it from, the inventory of the player named in the message,
 * searched among the players of the sender's world. The change runs on the server thread, and only
 * if a loaded AceInventoryAddTask (type 0) or AceInventoryRemoveTask (other types) accepts the
 * message. Type 0 adds the stack, type 1 removes matching items slot by slot, and other types do
 * nothing.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceInventoryAddTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceInventoryRemoveTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameData;

public class AceInventoryMessageHandler implements IMessageHandler<AceInventoryMessage, IMessage> {

@Override
public IMessage onMessage(AceInventoryMessage message, MessageContext ctx) 
{
    EntityPlayer sender = ctx.getServerHandler().field_147369_b;
    
    if (sender != null) {
        // The inventory is changed on the server's thread, not the network's, and only for the
        // player the message names, in the sender's world, when a task of the loaded files does so.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                EntityPlayer entityPlayer = null;
                boolean asked = false;
                // The loop has no break, so if several players share the display name the last
                // match wins. With no match, entityPlayer stays null and nothing changes.
                for (EntityPlayer p : sender.field_70170_p.field_73010_i) {
                    if (p.getDisplayNameString().equals(message.player))
                        entityPlayer = p;
                }
                for (AceTask task : AceLib.loadedTasks()) {
                    // Type 0 asks the add tasks. Every other type asks the remove tasks, including
                    // values other than 1 that later do nothing.
                    asked |= message.itemTaskType == 0 ? task instanceof AceInventoryAddTask && ((AceInventoryAddTask) task).gives(message)
                            : task instanceof AceInventoryRemoveTask && ((AceInventoryRemoveTask) task).takes(message);
                }

                if (entityPlayer != null && asked) {
                    if(message.itemTaskType == 0)
                    {
                        entityPlayer.field_71071_by.func_70441_a(message.itemStack);
                    } else if(message.itemTaskType == 1){

                        ItemStack wanted = message.itemStack;
                        // Items match on the two parts of their registry name, split on ':', plus
                        // their damage value.
                        String[] wantedName = GameData.getItemRegistry().getNameForObject(wanted.func_77973_b()).toString().split(":");

                        // Slots are scanned from index 0 and the scan stops once the wanted count
                        // reaches zero, so earlier slots are emptied first.
                        for (int i = 0; i < entityPlayer.field_71071_by.field_70462_a.length && wanted.field_77994_a > 0; i++)
                        {
                            ItemStack slotStack = entityPlayer.field_71071_by.field_70462_a[i];
                            if (slotStack != null)
                            {
                                String[] slotName = GameData.getItemRegistry().getNameForObject(slotStack.func_77973_b()).toString().split(":");
                                if ((slotName[0].equals(wantedName[0])) && (slotName[1].equals(wantedName[1]))
                                        && (wanted.func_77952_i() == slotStack.func_77952_i()))
                                {
                                    // Example: wanting 5 with slots holding 3 and 4 of the item
                                    // takes all 3 from the first slot, which becomes null, then 2
                                    // from the second, which leaves 2 there.
                                    while ((wanted.field_77994_a > 0) && (slotStack.field_77994_a > 0))
                                    {
                                        // This counts down the message's own stack, so after the
                                        // loop wanted holds the amount that could not be removed.
                                        wanted.field_77994_a--;
                                        slotStack.field_77994_a--;
                                        if (slotStack.field_77994_a <= 0)
                                        {
                                            entityPlayer.field_71071_by.field_70462_a[i] = null;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    
    return null;

}


}
