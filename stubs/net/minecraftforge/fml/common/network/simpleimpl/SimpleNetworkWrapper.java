// Stand-in for Forge: a channel of registered messages. Sending to the server writes the message
// (discriminator, then its toBytes), reads it back into a new instance and hands that to a new
// instance of its handler, for the connected player (singleplayer: the one player on the server).
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    private final Map<Integer, Class<?>[]> messages = new HashMap<Integer, Class<?>[]>();

    public SimpleNetworkWrapper(String channelName) {
    }

    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(
            Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        messages.put(discriminator, new Class<?>[] { requestMessageType, messageHandler });
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void sendToServer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        for (Map.Entry<Integer, Class<?>[]> e : messages.entrySet()) {
            if (e.getValue()[0] == message.getClass()) {
                buf.writeByte(e.getKey());
            }
        }
        message.toBytes(buf);
        try {
            Class<?>[] types = messages.get((int) buf.readByte());
            IMessage received = (IMessage) types[0].newInstance();
            received.fromBytes(buf);
            IMessageHandler handler = (IMessageHandler) types[1].newInstance();
            handler.onMessage(received, new MessageContext(
                    MinecraftServer.func_71276_C().func_71203_ab().field_72404_b.get(0).field_71135_a, Side.SERVER));
        } catch (InstantiationException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
