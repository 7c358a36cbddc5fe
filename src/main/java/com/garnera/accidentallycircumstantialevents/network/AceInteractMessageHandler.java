/*
 * Runs the tasks bound to a received key on every AceInteractHandler, on the server thread. Each
 * task gets the sending player and the message's coordinates.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceHandler;
import com.garnera.accidentallycircumstantialevents.handlers.AceInteractHandler;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;

import java.util.ArrayList;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceInteractMessageHandler implements IMessageHandler<AceInteractMessage, IMessage> {



    @Override
    public IMessage onMessage(AceInteractMessage message, MessageContext ctx) 
    {
        
        EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
        
        if (entityPlayer != null) {
            // The tasks run on the server's thread, not the network's.
            MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
                @Override
                public void run() {
                    // Looping over a copy of the handler values keeps the loop stable if a task
                    // alters the handlers map.
                    for(AceHandler handler : new ArrayList<AceHandler>(AccidentallyCircumstantialEvents.handlers.values()))
                    {
                        if(!(handler instanceof AceInteractHandler))
                            continue;

                        // Handlers with no entry for the key are skipped. A key that matches
                        // several handlers fires the tasks of each one.
                        if(handler.getTriggerTaskMap().get(message.key)!= null)
                        {
                            for(AceTask task : handler.getTriggerTaskMap().get(message.key))
                            {
                                // Argument layout: index 0 is the player, 1 and 2 are null, and 3
                                // is an Object array of x, y, z. For coordinates 10, 64, -3 that
                                // gives {player, null, null, {10, 64, -3}}.
                                task.perform(new Object[]{entityPlayer, null, null, new Object[]{message.x, message.y, message.z}});
                            }
                        }
                    }
                }
            });
        }
        
        return null;
    }


}
