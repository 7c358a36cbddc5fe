package com.garnera.accidentallycircumstantialevents.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AcePotionMessageHandler implements IMessageHandler<AcePotionMessage, IMessage> {

@Override
public IMessage onMessage(AcePotionMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null) {
        entityPlayer.func_70690_d(new PotionEffect(message.id, message.duration, message.level));
    }
    
    return null;

}


}
