/*
 * Carries a mob type string and a block position. The wire order is type length, type text, x, y,
 * z, and fromBytes reads them back in that order.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceMobMessage implements IMessage {
    
    public int xCoord;
    public int yCoord;
    public int zCoord;
    
    public String type;
    /**
     * Set by the constructor and, on receipt, from the first int read. The string read that
     * follows is given this value.
     */
    public int type_len;

    public AceMobMessage() {
    }
    
    public AceMobMessage(String type, int x, int y, int z) {
        this.type = type;
        this.type_len = this.type.length();
        this.xCoord=x;
        this.yCoord=y;
        this.zCoord=z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.type_len = new PacketBuffer(buf).readInt();
        this.type = new PacketBuffer(buf).func_150789_c(this.type_len);
        this.xCoord = new PacketBuffer(buf).readInt();
        this.yCoord = new PacketBuffer(buf).readInt();
        this.zCoord = new PacketBuffer(buf).readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        // The length written comes from type.length() at send time, not from type_len, so the
        // prefix always matches the text sent.
        new PacketBuffer(buf).writeInt(this.type.length());
        new PacketBuffer(buf).func_180714_a(this.type);
        new PacketBuffer(buf).writeInt(this.xCoord);
        new PacketBuffer(buf).writeInt(this.yCoord);
        new PacketBuffer(buf).writeInt(this.zCoord);
    }


}
