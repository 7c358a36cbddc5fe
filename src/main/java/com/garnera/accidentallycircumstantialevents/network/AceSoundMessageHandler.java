/*
 * Server-side receiver for AceSoundMessage that plays the named sound, at the message's volume and
 * pitch, in the sending player's world. The work is scheduled on the server's thread, and the
 * reply is always null.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceSoundMessageHandler implements IMessageHandler<AceSoundMessage, IMessage> {

@Override
public IMessage onMessage(AceSoundMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null && entityPlayer.field_70170_p != null) {
        // The sound plays on the server's thread, not the network's.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                // SELF plays the sound at the sender only, and ALL_PLAYERS plays it once at each
                // player in the sender's world; any other target plays nothing.
                if (message.playerType == AceTargetEnum.SELF) {
                    // Volume and pitch are cast to float for the call.
                    entityPlayer.field_70170_p.func_72956_a(entityPlayer, message.name, (float) message.volume, (float) message.pitch);
                } else if (message.playerType == AceTargetEnum.ALL_PLAYERS) {
                    for (EntityPlayer player : entityPlayer.field_70170_p.field_73010_i) {
                        entityPlayer.field_70170_p.func_72956_a(player, message.name, (float) message.volume, (float) message.pitch);
                    }
                }
            }
        });
    }
    
    return null;

}


}
