/*
 * Carries a handler identifier and an int value. The wire order is identifier length, identifier,
 * value, and fromBytes reads them in that order.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceHandlerCountMessage implements IMessage {

    public String handlerIdentifier;
    /**
     * toBytes ignores this field and writes handlerIdentifier.length() instead, so a length passed
     * to the constructor never reaches the wire.
     */
    public int handlerIdentifierLen;
    /**
     * The handler reads -1 as decrement, 1 as increment, and any other number as reset to zero.
     */
    public int value;

    public AceHandlerCountMessage() {
    }
    
    public AceHandlerCountMessage(String handlerIdentifier, int handlerIdentifierLen, int value) {
        this.handlerIdentifierLen = handlerIdentifierLen;
        this.handlerIdentifier = handlerIdentifier;
        this.value = value;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.handlerIdentifierLen = new PacketBuffer(buf).readInt();
        this.handlerIdentifier = new PacketBuffer(buf).func_150789_c(this.handlerIdentifierLen);
        this.value = new PacketBuffer(buf).readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).writeInt(this.handlerIdentifier.length());
        new PacketBuffer(buf).func_180714_a(this.handlerIdentifier);
        new PacketBuffer(buf).writeInt(this.value);
    }
}
