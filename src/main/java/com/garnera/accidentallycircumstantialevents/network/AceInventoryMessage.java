/*
 * Carries a target player name, an item stack and a byte that chooses the inventory action. The
 * wire order is name, stack, type byte.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;

import net.minecraft.item.ItemStack;
import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceInventoryMessage implements IMessage {

    public String player;
    public ItemStack itemStack;
    /**
     * The handler treats 0 as add and 1 as remove. Other values change nothing there.
     */
    public byte itemTaskType;

    public AceInventoryMessage() {
    }
    
    public AceInventoryMessage(String player, ItemStack is, byte type) {
        this.player = player;
        this.itemStack=is;
        this.itemTaskType = type;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        try {
            // The name has no length prefix and is read with a fixed cap of 32767.
            this.player = new PacketBuffer(buf).func_150789_c(32767);
            this.itemStack = new PacketBuffer(buf).func_150791_c();
            this.itemTaskType = new PacketBuffer(buf).readByte();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).func_180714_a(this.player);
        new PacketBuffer(buf).func_150788_a(this.itemStack);
        new PacketBuffer(buf).writeByte(this.itemTaskType);
    }


}
