/*
 * Network message that carries one int, the world time a client asks the server to set;
 * AceTimeTask sends it.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceTimeMessage implements IMessage {

    public int time;

    /**
     * The empty constructor lets the network layer build the message before fromBytes fills time.
     */
    public AceTimeMessage() {
    }
    
    public AceTimeMessage(int time) {
        this.time = time;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.time = new PacketBuffer(buf).readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).writeInt(this.time);
    }


}
