package com.garnera.accidentallycircumstantialevents.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceTimeMessageHandler implements IMessageHandler<AceTimeMessage, IMessage> {

@Override
public IMessage onMessage(AceTimeMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null && entityPlayer.field_70170_p != null) {
        entityPlayer.field_70170_p.func_72877_b(message.time);
    }
    
    return null;

}


}
