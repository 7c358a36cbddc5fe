package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceDeathHandler;

/**
 * Defines an object for the event when a player or a mob dies
 *
 */
public class AceDeathModel extends AceModel
{

    private String entity;


    public AceDeathModel(JsonObject o)
    {
        super();

        // The display name of the dying entity, or PLAYER for every player; it is the task key.
        entity = o.get("entity").getAsString();

        // Register the event
        registerEvent("DEATH", new AceDeathHandler());

        // Parse the tasks inside the event
        parseTasks(o, entity, AccidentallyCircumstantialEvents.handlers.get("DEATH"));
    }
}
