package com.garnera.accidentallycircumstantialevents.network;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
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
        EntityItem it = new EntityItem(entityPlayer.field_70170_p, message.xCoord, message.yCoord,
                message.zCoord, new ItemStack(GameRegistry.findItem(message.modid, message.name), message.count, message.meta));

        entityPlayer.field_70170_p.func_72838_d(it);
    }
    
    return null;

}


}
