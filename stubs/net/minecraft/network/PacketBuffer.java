// Stand-in for the game: reads and writes packet data over a netty buffer.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

import java.io.IOException;
import java.nio.charset.Charset;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.JsonToNBT;
import net.minecraft.nbt.NBTException;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameData;

public class PacketBuffer {
    private static final Charset UTF_8 = Charset.forName("UTF-8");
    private final ByteBuf buf;

    public PacketBuffer(ByteBuf buf) {
        this.buf = buf;
    }

    public int readInt() {
        return buf.readInt();
    }

    public ByteBuf writeInt(int value) {
        return buf.writeInt(value);
    }

    public byte readByte() {
        return buf.readByte();
    }

    public ByteBuf writeByte(int value) {
        return buf.writeByte(value);
    }

    public boolean readBoolean() {
        return buf.readBoolean();
    }

    public ByteBuf writeBoolean(boolean value) {
        return buf.writeBoolean(value);
    }

    public double readDouble() {
        return buf.readDouble();
    }

    public ByteBuf writeDouble(double value) {
        return buf.writeDouble(value);
    }

    /** Writes the UTF-8 length as a VarInt, then the bytes. */
    public PacketBuffer func_180714_a(String string) {
        // No 32767-byte limit is checked here, unlike the game, which throws.
        byte[] bytes = string.getBytes(UTF_8);
        int length = bytes.length;
        while ((length & -128) != 0) {
            buf.writeByte(length & 127 | 128);
            length >>>= 7;
        }
        buf.writeByte(length);
        buf.writeBytes(bytes);
        return this;
    }

    public String func_150789_c(int maxLength) {
        int length = 0;
        // The VarInt has no five-byte limit here, unlike the game.
        for (int shift = 0;; shift += 7) {
            byte b = buf.readByte();
            length |= (b & 127) << shift;
            if ((b & 128) == 0) {
                break;
            }
        }
        if (length > maxLength * 4 || length < 0) {
            throw new IllegalStateException("The received encoded string buffer length is not allowed (" + length + " > " + maxLength * 4 + ")");
        }
        byte[] bytes = new byte[length];
        buf.readBytes(bytes);
        String string = new String(bytes, UTF_8);
        if (string.length() > maxLength) {
            throw new IllegalStateException("The received string length is longer than maximum allowed (" + string.length() + " > " + maxLength + ")");
        }
        return string;
    }

    /** Writes the item's registry name, the count, the meta and the tag's text form. */
    public void func_150788_a(ItemStack stack) {
        // A presence flag, registry name and text tag replace the game's numeric item id, -1 for
        // none, and binary NBT.
        buf.writeBoolean(stack != null);
        if (stack != null) {
            func_180714_a(GameData.getItemRegistry().getNameForObject(stack.func_77973_b()).toString());
            buf.writeByte(stack.field_77994_a);
            buf.writeShort(stack.func_77952_i());
            func_180714_a(stack.func_77978_p() == null ? "" : stack.func_77978_p().toString());
        }
    }

    public ItemStack func_150791_c() throws IOException {
        if (!buf.readBoolean()) {
            return null;
        }
        ItemStack stack = new ItemStack(GameData.getItemRegistry().getObject(new ResourceLocation(func_150789_c(32767))),
                buf.readByte(), buf.readShort());
        String tag = func_150789_c(32767);
        try {
            stack.func_77982_d(tag.isEmpty() ? null : JsonToNBT.func_180713_a(tag));
        } catch (NBTException e) {
            throw new IOException(e);
        }
        return stack;
    }
}
