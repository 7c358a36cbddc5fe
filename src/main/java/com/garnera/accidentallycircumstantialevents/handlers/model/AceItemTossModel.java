package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceItemTossHandler;

/**
 * Defines an object for the event when a player tosses an item
 *
 */
public class AceItemTossModel extends AceModel
{

    private String issuer;
    private String modid;
    private String name;

    private int meta;


    public AceItemTossModel(JsonObject o)
    {
        super();

        // These fields must be set before prepareKey runs, since the task key is built from them.
        issuer = o.get("issuer").getAsString();
        modid = o.get("modid").getAsString();
        name = o.get("name").getAsString();
        meta = o.get("meta").getAsInt();

        // Register the event
        registerEvent("ITEM_TOSS", new AceItemTossHandler());

        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get("ITEM_TOSS"));
    }

    /**
     * Generates the registry key for the event
     *
     * @return - The registry key of the issuer, a mod, a name and the metadata of an item
     */
    public String prepareKey()
    {
        StringBuilder b = new StringBuilder();
        return b.append(issuer).append(":").append(modid).append(":").append(name).append(":").append(meta).toString();
    }
}
