/*
 * Applies a potion effect to the player named in the message, searched among the players in the
 * sender's world, on the server thread. Nothing happens unless a loaded AcePotionTask accepts the
 * message.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.handlers.tasks.AcePotionTask;
import com.garnera.accidentallycircumstantialevents.handlers.tasks.AceTask;
import com.garnera.accidentallycircumstantialevents.utils.AceLib;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AcePotionMessageHandler implements IMessageHandler<AcePotionMessage, IMessage> {

@Override
public IMessage onMessage(AcePotionMessage message, MessageContext ctx) 
{
    EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
    
    if (entityPlayer != null) {
        // The effect goes to the player the task chose, in the sender's world, on the server's
        // thread, and only when a task of the loaded files gives it so.
        MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
            @Override
            public void run() {
                boolean given = false;
                for (AceTask task : AceLib.loadedTasks()) {
                    // All loaded tasks are checked, and one match is enough to allow the effect.
                    given |= task instanceof AcePotionTask && ((AcePotionTask) task).gives(message);
                }
                // Every player whose display name matches gets the effect, so players sharing a
                // name each receive it. With given false the loop still runs but applies nothing.
                for (EntityPlayer p : entityPlayer.field_70170_p.field_73010_i) {
                    if (given && p.getDisplayNameString().equals(message.player))
                        p.func_70690_d(new PotionEffect(message.id, message.duration, message.level));
                }
            }
        });
    }
    
    return null;

}


}
