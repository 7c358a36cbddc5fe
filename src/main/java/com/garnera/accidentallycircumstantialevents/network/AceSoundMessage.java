/*
 * Carries a target kind, a sound name, and volume and pitch as doubles. The wire order is target
 * ordinal, name length, name, volume, pitch.
 */
package com.garnera.accidentallycircumstantialevents.network;

import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AceSoundMessage implements IMessage {

    public AceTargetEnum playerType;
    public String name;
    
    public double volume;
    public double pitch;
    
    public int name_len;

    public AceSoundMessage() {
    }
    
    public AceSoundMessage(AceTargetEnum playerType, String name, double volume, double pitch) {
        this.playerType = playerType;
        this.name = name;
        this.name_len = this.name.length();
        this.volume = volume;
        this.pitch = pitch;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The int read is used as an index into AceTargetEnum.values(), so both sides need the
        // same enum order. An index outside it throws ArrayIndexOutOfBoundsException.
        this.playerType = AceTargetEnum.values()[new PacketBuffer(buf).readInt()];
        this.name_len = new PacketBuffer(buf).readInt();
        this.name = new PacketBuffer(buf).func_150789_c(this.name_len);
        this.volume = new PacketBuffer(buf).readDouble();
        this.pitch = new PacketBuffer(buf).readDouble();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).writeInt(this.playerType.ordinal());
        // This writes the stored name_len, so it must stay in step with name if name changes after
        // construction.
        new PacketBuffer(buf).writeInt(this.name_len);
        new PacketBuffer(buf).func_180714_a(this.name);
        new PacketBuffer(buf).writeDouble(this.volume);
        new PacketBuffer(buf).writeDouble(this.pitch);
    }


}
