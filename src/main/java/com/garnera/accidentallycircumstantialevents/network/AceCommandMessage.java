/*
 * Carries a command string and a flag over the network. toBytes writes the length, then the
 * string, then the flag, and fromBytes reads them back in that same order, so the two methods must
 * change together.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceCommandMessage implements IMessage {

    public String command;
    /**
     * Set from command.length() by the two-argument constructor and sent as stored. On receipt,
     * the first int read is passed to the string read that follows it.
     */
    public int commandLen;
    public String issuer;
    public int issuerLen;
    /**
     * Sent as one boolean after the string. The handler honours it only when a loaded task also
     * accepts the command.
     */
    public boolean ignorePrivilages;

    public AceCommandMessage() {
    }
    
    public AceCommandMessage(String comm, boolean ignorePrivilages) {
        this.command=comm;
        this.commandLen = this.command.length();
        this.ignorePrivilages = ignorePrivilages;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        this.commandLen = new PacketBuffer(buf).readInt();
        this.command = new PacketBuffer(buf).func_150789_c(this.commandLen);
        this.ignorePrivilages = new PacketBuffer(buf).readBoolean();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).writeInt(this.commandLen);
        new PacketBuffer(buf).func_180714_a(this.command);
        new PacketBuffer(buf).writeBoolean(this.ignorePrivilages);
    }


}
