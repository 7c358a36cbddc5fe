// Stand-in for Forge: connection events, posted on FML's bus.
package net.minecraftforge.fml.common.network;

import net.minecraft.network.INetHandler;
import net.minecraftforge.fml.common.eventhandler.Event;

public class FMLNetworkEvent<T extends INetHandler> extends Event {
    public final T handler;

    public FMLNetworkEvent(T handler) {
        this.handler = handler;
    }

    /** The client left the server it was connected to. */
    public static class ClientDisconnectionFromServerEvent extends FMLNetworkEvent<INetHandler> {
        public ClientDisconnectionFromServerEvent(INetHandler handler) {
            super(handler);
        }
    }

    /** A player left the server; handler is the server's end of its connection. */
    public static class ServerDisconnectionFromClientEvent extends FMLNetworkEvent<INetHandler> {
        public ServerDisconnectionFromClientEvent(INetHandler handler) {
            super(handler);
        }
    }
}
