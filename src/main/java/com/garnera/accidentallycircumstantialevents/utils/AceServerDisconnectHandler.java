package com.garnera.accidentallycircumstantialevents.utils;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;

import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/**
 * When a player leaves the server, its name leaves hasPlayerJoined, so its
 * noDeathDim join tasks run again at the next login.
 */
public class AceServerDisconnectHandler {
    @SubscribeEvent
    public void onServerDisconnect(FMLNetworkEvent.ServerDisconnectionFromClientEvent event) {
        AccidentallyCircumstantialEvents.hasPlayerJoined.remove(((NetHandlerPlayServer) event.handler).field_147369_b.getDisplayNameString());
    }
}
