package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceEnderTeleportHandler;

/**
 * The model of the event when an Ender teleports
 * 
 * 
 */
public class AceEnderModel extends AceModel 
{
    
    public AceEnderModel(JsonObject o) 
    {
        // If an ENDER handler is already registered, that handler is kept and this new one is
        // dropped.
        registerEvent("ENDER", new AceEnderTeleportHandler());
        // All ENDER tasks share one key, so every task in this event runs for every ender
        // teleport.
        parseTasks(o, "ENDER", AccidentallyCircumstantialEvents.handlers.get("ENDER"));
    }
}
