/*
 * Server-side receiver for AceTimeMessage. It sets the time of the sending player's world to the
 * message's value on the server's thread and always replies null.
 */
package com.garnera.accidentallycircumstantialevents.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceTimeMessageHandler implements IMessageHandler<AceTimeMessage, IMessage> {

@Override
public IMessage onMessage(AceTimeMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    // Nothing happens when the context holds no player or the player has no world.
    if (entityPlayer != null && entityPlayer.field_70170_p != null) {
        // The time is set on the server's thread, not the network's.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                entityPlayer.field_70170_p.func_72877_b(message.time);
            }
        });
    }
    
    return null;

}


}
