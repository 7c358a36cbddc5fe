package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceTickHandler;

/**
 * Defines an object for the event that runs every given number of world ticks
 *
 */
public class AceTickModel extends AceModel
{

    private int ticks;


    public AceTickModel(JsonObject o)
    {
        super();

        // The tick period; the handler parses the task key back to this number.
        ticks = o.get("ticks").getAsInt();

        // Register the event
        registerEvent("TICK", new AceTickHandler());

        // Parse the tasks inside the event
        parseTasks(o, String.valueOf(ticks), AccidentallyCircumstantialEvents.handlers.get("TICK"));
    }
}
