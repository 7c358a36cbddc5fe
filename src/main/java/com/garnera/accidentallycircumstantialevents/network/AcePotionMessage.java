/*
 * Carries a player name with an effect id, a duration and a level, written as the name and then
 * three ints, and read back in that order.
 */
package com.garnera.accidentallycircumstantialevents.network;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.PacketBuffer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;

public class AcePotionMessage implements IMessage {

    public String player;
    /**
     * The handler passes id, duration and level unchanged into a new PotionEffect.
     */
    public int id;
    public int duration;
    public int level;

    public AcePotionMessage() {
    }
    
    public AcePotionMessage(String player, int id, int duration, int level) {
        this.player = player;
        this.id=id;
        this.duration = duration;
        this.level = level;
    }

    @Override
    public void fromBytes(ByteBuf buf) {
        // The name has no separate length field and is read with a fixed cap of 32767.
        this.player = new PacketBuffer(buf).func_150789_c(32767);
        this.id = new PacketBuffer(buf).readInt();
        this.duration = new PacketBuffer(buf).readInt();
        this.level = new PacketBuffer(buf).readInt();
    }

    @Override
    public void toBytes(ByteBuf buf) {
        new PacketBuffer(buf).func_180714_a(this.player);
        new PacketBuffer(buf).writeInt(this.id);
        new PacketBuffer(buf).writeInt(this.duration);
        new PacketBuffer(buf).writeInt(this.level);
    }


}
