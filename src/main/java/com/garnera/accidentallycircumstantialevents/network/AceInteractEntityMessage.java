/*
 * Carries a trigger key as its length followed by the string, which fromBytes reads back in the
 * same order.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceInteractEntityMessage implements IMessage {

    public String key;
    /**
     * Filled from key.length() in the constructor and sent as stored, so it must be kept in step
     * if key is changed after construction.
     */
    public int keyLen;

    public AceInteractEntityMessage() {
    }
    
    public AceInteractEntityMessage(String key) {
       this.key=key;
       this.keyLen = this.key.length();
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.keyLen = new PacketBuffer(buf).readInt();
        this.key = new PacketBuffer(buf).func_150789_c(this.keyLen);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).writeInt(this.keyLen);
        new PacketBuffer(buf).func_180714_a(this.key);
    }


}
