package com.garnera.accidentallycircumstantialevents.utils;

import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;

import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

/**
 * When the client leaves a server, no player counts as joined any more.
 */
public class AceClientDisconnectHandler {
    @SubscribeEvent
    public void onClientDisconnect(FMLNetworkEvent.ClientDisconnectionFromServerEvent event) {
        AccidentallyCircumstantialEvents.hasPlayerJoined.clear();
    }
}
