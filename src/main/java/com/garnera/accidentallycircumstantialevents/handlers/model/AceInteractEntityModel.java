package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceInteractEntityHandler;

/**
 * Defines an object for the event when a player interacts with an entity
 *
 */
public class AceInteractEntityModel extends AceModel
{

    private String entity;


    public AceInteractEntityModel(JsonObject o)
    {
        super();

        // The name of the entity interacted with
        entity = o.get("entity").getAsString();

        // Register the event
        registerEvent("INTERACT_ENT", new AceInteractEntityHandler());

        // Parse the tasks inside the event, keyed as the handler sends them, for example
        // INTERACT_ENT_Cow.
        parseTasks(o, "INTERACT_ENT_" + entity, AccidentallyCircumstantialEvents.handlers.get("INTERACT_ENT"));
    }
}
