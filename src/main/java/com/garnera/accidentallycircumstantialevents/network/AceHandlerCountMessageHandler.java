/*
 * Adjusts a per-player counter, keyed by handler identifier, in each dimension's AceWorldData when
 * a client sends an AceHandlerCountMessage. onMessage queues the work on the server thread.
 * setHandlerForDimWorld then applies -1, +1 or a reset to the player's compound under their
 * display name and stores it back.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.World;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class AceHandlerCountMessageHandler implements IMessageHandler<AceHandlerCountMessage, IMessage> {

    @Override
    public IMessage onMessage(AceHandlerCountMessage message, MessageContext ctx) 
    {
        // If the class lookup fails, the exception is swallowed and the message is dropped with
        // nothing changed.
        try {
            // Only proceed when running on a dedicated server
            Class.forName("net.minecraft.server.dedicated.DedicatedServer");
            
            EntityPlayer entityPlayer = ctx.getServerHandler().field_147369_b;
            
            if (entityPlayer != null && entityPlayer.field_70170_p != null) {
                // The counts change on the server's thread, not the network's.
                MinecraftServer.func_71276_C().func_152344_a(new Runnable() {
                    @Override
                    public void run() {
                        // The same message is applied once per dimension id that DimensionManager
                        // reports, so a +1 raises the counter by one in each dimension's data, not
                        // once overall.
                        for (int dimId : DimensionManager.getIDs())
                        {
                            World world = DimensionManager.getWorld(dimId);
                            setHandlerForDimWorld(world, entityPlayer, message);
                        }
                    }
                });
            }
            
            return null;
        } catch (ClassNotFoundException e) {
        }
        return null;
    }
    
    public void setHandlerForDimWorld(World world, EntityPlayer entityPlayer, AceHandlerCountMessage message)
    {
        // With no stored compound the count starts at 0, so the stored result is -1, 1 or 0 for a
        // value of -1, 1 or anything else.
        int count = 0;
        AceWorldData data = AceWorldData.forWorld(world);
        NBTTagCompound playerData = data.getPlayerData(entityPlayer.getDisplayNameString());
        if(playerData==null)
        {
            NBTTagCompound properties = new NBTTagCompound();
            if(message.value == -1)
            {
                count-=1;
            }
            else if(message.value == 1)
            {
                count+=1;
            } else {
                count=0;
            }
            properties.func_74768_a(message.handlerIdentifier, count);
            data.storePlayerData(entityPlayer.getDisplayNameString(), properties);
            data.func_76185_a();
        }
        else
        {
            // Example: a stored 3 becomes 4 for value 1, becomes 2 for value -1, and becomes 0 for
            // any other value such as 5.
            count = playerData.func_74762_e(message.handlerIdentifier);
            
            if(message.value == -1)
            {
                count-=1;
            }
            else if(message.value == 1)
            {
                count+=1;
            } else {
                count=0;
            }
            playerData.func_74768_a(message.handlerIdentifier, count);
            // The changed compound is stored again under the same display name, so counts for
            // other identifiers in it are kept.
            data.storePlayerData(entityPlayer.getDisplayNameString(), playerData);
            data.func_76185_a();
        }
    }
}
