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
        // The effect goes to the player the task chose, in the sender's world.
        for (Object o : entityPlayer.field_70170_p.field_73010_i) {
            if (((EntityPlayer) o).getDisplayNameString().equals(message.player))
                ((EntityPlayer) o).func_70690_d(new PotionEffect(message.id, message.duration, message.level));
        }
    }
    
    return null;

}


}
