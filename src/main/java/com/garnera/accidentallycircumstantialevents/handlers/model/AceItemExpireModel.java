package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceItemExpireHandler;

/**
 * Defines an object for the event when an item on the ground expires
 *
 */
public class AceItemExpireModel extends AceModel
{

    private String modid;
    private String name;

    private int meta;


    public AceItemExpireModel(JsonObject o)
    {
        super();

        // These fields must be set before prepareKey runs, since the task key is built from them.
        modid = o.get("modid").getAsString();
        name = o.get("name").getAsString();
        meta = o.get("meta").getAsInt();

        // Register the event
        registerEvent("ITEM_EXPIRE", new AceItemExpireHandler());

        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get("ITEM_EXPIRE"));
    }

    /**
     * Generates the registry key for the event
     *
     * @return - The registry key of a mod, a name and the metadata of an item
     */
    public String prepareKey()
    {
        StringBuilder b = new StringBuilder();
        return b.append(modid).append(":").append(name).append(":").append(meta).toString();
    }
}
