package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceInteractHandler;

/**
 * Defines an object for the event when a player interacts with a block or the air
 *
 */
public class AceInteractModel extends AceModel
{

    private String issuer;
    private String modid;
    private String name;
    private String action;

    private int meta;

    private boolean ignoreBlock;


    public AceInteractModel(JsonObject o)
    {
        super();

        // These fields must be set before prepareKey runs, since the task key is built from them.
        // The block is only read when it is part of the key.
        issuer = o.get("issuer").getAsString();
        action = o.get("action").getAsString();
        ignoreBlock = o.get("ignoreBlock") == null ? false : o.get("ignoreBlock").getAsBoolean();
        if (!ignoreBlock)
        {
            modid = o.get("modid").getAsString();
            name = o.get("name").getAsString();
            meta = o.get("meta").getAsInt();
        }

        // Register the event, one handler for each ignoreBlock value
        registerEvent("INTERACT_" + ignoreBlock, new AceInteractHandler(ignoreBlock));

        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get("INTERACT_" + ignoreBlock));
    }

    /**
     * Generates the registry key for the event
     *
     * @return - The registry key of the issuer, a mod, a name and the metadata of a block and the
     *         action, or of the issuer and the action when the block is ignored
     */
    public String prepareKey()
    {
        StringBuilder b = new StringBuilder();
        b.append(issuer);
        if (!ignoreBlock)
        {
            b.append(":").append(modid).append(":").append(name).append(":").append(meta);
        }
        return b.append(":").append(action).toString();
    }
}
