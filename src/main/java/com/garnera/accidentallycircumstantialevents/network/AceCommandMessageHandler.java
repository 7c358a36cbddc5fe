/*
 * Runs a command received from a client on the server's thread, as the sending player. When the
 * message asks to ignore privileges and at least one loaded AceCommandTask accepts the exact
 * command text, the player gets operator status for just that command. If they lacked it before,
 * it is removed right after.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceCommandTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;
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
    // When this is null, the whole message is a no-op and nothing is queued.
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null) {
        // The command runs on the server's thread, not the network's.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                boolean named = false;
                // Every loaded task is checked with |= instead of stopping at the first match, so
                // named ends true if any AceCommandTask accepts the command.
                for (AceTask task : AceLib.loadedTasks()) {
                    named |= task instanceof AceCommandTask && ((AceCommandTask) task).ignoresPrivilegesFor(message.command);
                }
                
                if(message.ignorePrivilages && named)
                {
                    // Temporarily op a player who is not op yet so the command runs regardless of
                    // permissions, only for a command that a task of the loaded files runs so
                    GameProfile gameprofile = MinecraftServer.func_71276_C().func_152358_ax().func_152655_a(entityPlayer.getDisplayNameString());
                    // wasOp keeps the prior status, so the removal below only undoes a grant made
                    // here; an existing operator keeps the status.
                    boolean wasOp = MinecraftServer.func_71276_C().func_71203_ab().func_152596_g(gameprofile);
                    if (!wasOp)
                        MinecraftServer.func_71276_C().func_71203_ab().func_152605_a(gameprofile);
                    
                    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(entityPlayer, message.command);
                    
                    if (!wasOp)
                        MinecraftServer.func_71276_C().func_71203_ab().func_152610_b(gameprofile);
                } else {
                    // Without both the flag and a matching task, the command runs under the
                    // player's own permissions.
                    MinecraftServer.func_71276_C().func_71187_D().func_71556_a(entityPlayer, message.command);
                }
            }
        });
    }
    
    return null;

}


}
