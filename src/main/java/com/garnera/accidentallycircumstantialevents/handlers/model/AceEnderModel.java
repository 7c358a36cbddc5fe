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
    
    private String target;
    
    public AceEnderModel(JsonObject o) 
    {
        target = o.get("target").getAsString();
        
        // If an ENDER handler is already registered, that handler is kept and this new one is
        // dropped.
        registerEvent("ENDER", new AceEnderTeleportHandler());
        // Tasks are keyed by the target, ENDER_PLAYER or ENDER_ENDER, as the handler reads them.
        parseTasks(o, "ENDER_" + target, AccidentallyCircumstantialEvents.handlers.get("ENDER"));
    }
}
