package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceLivingDropsHandler;

/**
 * Defines an object for the event when a dying entity drops its items
 *
 */
public class AceLivingDropsModel extends AceModel
{

    private String entity;


    public AceLivingDropsModel(JsonObject o)
    {
        super();

        // The name of the dying entity, or PLAYER for every player; it is the task key.
        entity = o.get("entity").getAsString();

        // Register the event
        registerEvent("LIVING_DROPS", new AceLivingDropsHandler());

        // Parse the tasks inside the event
        parseTasks(o, entity, AccidentallyCircumstantialEvents.handlers.get("LIVING_DROPS"));
    }
}
