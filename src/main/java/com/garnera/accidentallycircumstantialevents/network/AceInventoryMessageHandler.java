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
                for (Object o : sender.field_70170_p.field_73010_i) {
                    if (((EntityPlayer) o).getDisplayNameString().equals(message.player))
                        entityPlayer = (EntityPlayer) o;
                }
                for (AceTask task : AceLib.loadedTasks()) {
                    asked |= message.itemTaskType == 0 ? task instanceof AceInventoryAddTask && ((AceInventoryAddTask) task).gives(message)
                            : task instanceof AceInventoryRemoveTask && ((AceInventoryRemoveTask) task).takes(message);
                }

                if (entityPlayer != null && asked) {
                    if(message.itemTaskType == 0)
                    {
                        entityPlayer.field_71071_by.func_70441_a(message.itemStack);
                    } else if(message.itemTaskType == 1){

                        ItemStack is_mess = message.itemStack;
                        String[] tab_mess = GameData.getItemRegistry().getNameForObject(is_mess.func_77973_b()).toString().split(":");

                        for (int i = 0; i < entityPlayer.field_71071_by.field_70462_a.length && is_mess.field_77994_a > 0; i++)
                        {
                            ItemStack is_inv = entityPlayer.field_71071_by.field_70462_a[i];
                            if (is_inv != null)
                            {
                                String[] tab_inv = GameData.getItemRegistry().getNameForObject(is_inv.func_77973_b()).toString().split(":");
                                if ((tab_inv[0].equals(tab_mess[0])) && (tab_inv[1].equals(tab_mess[1]))
                                        && (is_mess.func_77952_i() == is_inv.func_77952_i()))
                                {
                                    int n = is_mess.field_77994_a;
                                    while ((is_mess.field_77994_a > 0) && (is_inv.field_77994_a > 0))
                                    {
                                        is_mess.field_77994_a--;
                                        is_inv.field_77994_a--;
                                        if (is_inv.field_77994_a <= 0)
                                        {
                                            entityPlayer.field_71071_by.field_70462_a[i] = null;
                                        }
                                        n--;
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
