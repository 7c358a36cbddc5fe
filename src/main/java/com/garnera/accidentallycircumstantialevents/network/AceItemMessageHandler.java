/*
 * Spawns an item entity at the message's position in the sender's world, on the server thread. The
 * drop happens only when a loaded AceItemTask accepts the message and GameRegistry finds an item
 * for the modid and name pair.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceItemTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class AceItemMessageHandler implements IMessageHandler<AceItemMessage, IMessage> {

@Override
public IMessage onMessage(AceItemMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null && entityPlayer.field_70170_p != null) {
        // The item spawns on the server's thread, not the network's, only when it is registered
        // and a task of the loaded files drops it.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                boolean dropped = false;
                for (AceTask task : AceLib.loadedTasks()) {
                    // All tasks are asked through |=, and one acceptance is enough.
                    dropped |= task instanceof AceItemTask && ((AceItemTask) task).drops(message);
                }
                // An unknown item returns early here, so the ItemStack below is never built with a
                // null item.
                if (!dropped || GameRegistry.findItem(message.modid, message.name) == null) {
                    return;
                }
                
                // The int coordinates are used as-is for the entity position, and count and meta
                // go straight into the new stack.
                EntityItem it = new EntityItem(entityPlayer.field_70170_p, message.xCoord, message.yCoord,
                        message.zCoord, new ItemStack(GameRegistry.findItem(message.modid, message.name), message.count, message.meta));

                entityPlayer.field_70170_p.func_72838_d(it);
            }
        });
    }
    
    return null;

}


}
