/*
 * Carries an item given by two strings, a block position, a metadata value and a count. Each
 * string goes as its length and then its text, followed by x, y, z, meta and count as ints.
 * fromBytes must read in this exact order.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceItemMessage implements IMessage {

    public int xCoord;
    public int yCoord;
    public int zCoord;
    
    public String modid;
    /**
     * Set from modid.length() in the constructor. On the receiving side it is the length read just
     * before modid.
     */
    public int modid_len;
    public String name;
    public int name_len;
    
    public int count;
    public int meta;
    
    public AceItemMessage() {
    }

    public AceItemMessage(String modid, String name, int x, int y, int z, int meta, int count) {
        this.modid = modid;
        this.modid_len = this.modid.length();
        this.name = name;
        this.name_len = this.name.length();
        this.xCoord=x;
        this.yCoord=y;
        this.zCoord=z;
        this.meta = meta;
        this.count=count;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.modid_len = new PacketBuffer(buf).readInt();
        this.modid = new PacketBuffer(buf).func_150789_c(this.modid_len);
        this.name_len = new PacketBuffer(buf).readInt();
        this.name = new PacketBuffer(buf).func_150789_c(this.name_len);
        this.xCoord = new PacketBuffer(buf).readInt();
        this.yCoord = new PacketBuffer(buf).readInt();
        this.zCoord = new PacketBuffer(buf).readInt();
        this.meta = new PacketBuffer(buf).readInt();
        this.count = new PacketBuffer(buf).readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // toBytes writes the current string lengths rather than modid_len and name_len, so each
        // length sent matches the text that follows it.
        new PacketBuffer(buf).writeInt(this.modid.length());
        new PacketBuffer(buf).func_180714_a(this.modid);
        new PacketBuffer(buf).writeInt(this.name.length());
        new PacketBuffer(buf).func_180714_a(this.name);
        new PacketBuffer(buf).writeInt(this.xCoord);
        new PacketBuffer(buf).writeInt(this.yCoord);
        new PacketBuffer(buf).writeInt(this.zCoord);
        new PacketBuffer(buf).writeInt(this.meta);
        new PacketBuffer(buf).writeInt(this.count);
    }


}
