/*
 * Carries a trigger key with x, y and z block coordinates. The wire order is key length, key, x,
 * y, z, and both methods must keep it.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceInteractMessage implements IMessage {

    public String key;
    /**
     * Sent as stored rather than recomputed from key, so it must match key when toBytes runs.
     */
    public int keyLen;
    public int x;
    public int y;
    public int z;

    public AceInteractMessage() {
    }
    
    /**
     * The boxed Integer parameters are unboxed into int fields, so a null coordinate throws
     * NullPointerException here.
     */
    public AceInteractMessage(String key, Integer x, Integer y, Integer z) {
       this.key=key;
       this.keyLen = this.key.length();
       this.x = x;
       this.y = y;
       this.z = z;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.keyLen = new PacketBuffer(buf).readInt();
        this.key = new PacketBuffer(buf).func_150789_c(this.keyLen);
        this.x = new PacketBuffer(buf).readInt();
        this.y = new PacketBuffer(buf).readInt();
        this.z = new PacketBuffer(buf).readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).writeInt(this.keyLen);
        new PacketBuffer(buf).func_180714_a(this.key);
        new PacketBuffer(buf).writeInt(this.x);
        new PacketBuffer(buf).writeInt(this.y);
        new PacketBuffer(buf).writeInt(this.z);
    }


}
