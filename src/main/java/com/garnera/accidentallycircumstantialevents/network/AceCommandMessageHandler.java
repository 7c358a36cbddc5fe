package com.garnera.accidentallycircumstantialevents.network;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceCommandMessageHandler implements IMessageHandler<AceCommandMessage, IMessage> {


@Override
public IMessage onMessage(AceCommandMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null) {
        if(message.ignorePrivilages)
        {
            // Temporarily op the player so the command runs regardless of permissions
            GameProfile gameprofile = MinecraftServer.func_71276_C().func_152358_ax().func_152655_a(entityPlayer.getDisplayNameString());
            MinecraftServer.func_71276_C().func_71203_ab().func_152605_a(gameprofile);
            
            MinecraftServer.func_71276_C().func_71187_D().func_71556_a(entityPlayer, message.command);
            
            MinecraftServer.func_71276_C().func_71203_ab().func_152610_b(gameprofile);
        } else {
            MinecraftServer.func_71276_C().func_71187_D().func_71556_a(entityPlayer, message.command);
        }
    }
    
    return null;

}


}
