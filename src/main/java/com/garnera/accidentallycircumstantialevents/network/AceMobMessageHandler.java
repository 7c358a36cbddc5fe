/*
 * Server-side receiver for AceMobMessage. It takes the sending player from the network context,
 * builds an entity of the message's type in that player's world, places it at the message's
 * coordinates and spawns it there. The reply is always null, so nothing is sent back.
 */
package com.garnera.accidentallycircumstantialevents.network;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceMobMessageHandler implements IMessageHandler<AceMobMessage, IMessage> {

@Override
public IMessage onMessage(AceMobMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null && entityPlayer.field_70170_p != null) {
        // The mob spawns on the server's thread, not the network's.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                // The mob is created and given its position before it is added to the world, so it
                // appears at the message's coordinates.
                Entity mob = EntityList.func_75620_a(message.type, entityPlayer.field_70170_p);
                mob.func_70107_b(message.xCoord, message.yCoord, message.zCoord);

                entityPlayer.field_70170_p.func_72838_d(mob);
            }
        });
    }
    
    return null;

}


}
