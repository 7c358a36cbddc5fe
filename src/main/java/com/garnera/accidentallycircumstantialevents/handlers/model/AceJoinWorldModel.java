package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceHandler;
import com.garnera.accidentallycircumstantialevents.handlers.AceJoinWorldHandler;

/**
 * Defines an object for the event when a player or an item entity joins a world
 *
 */
public class AceJoinWorldModel extends AceModel
{

    private String issuer;
    private String modid;
    private String name;

    private int meta;

    private boolean noDeathDim;
    private boolean joinOneEver;


    public AceJoinWorldModel(JsonObject o)
    {
        super();

        // These fields must be set before prepareKey runs, since the task key is built from them.
        // An event naming modid is for an item entity joining, otherwise for the issuer.
        if (o.get("modid") != null)
        {
            modid = o.get("modid").getAsString();
            name = o.get("name").getAsString();
            meta = o.get("meta").getAsInt();
        }
        else
        {
            issuer = o.get("issuer").getAsString();
        }
        noDeathDim = o.get("noDeathDim") == null ? false : o.get("noDeathDim").getAsBoolean();
        joinOneEver = o.get("joinOneEver") == null ? false : o.get("joinOneEver").getAsBoolean();

        // One handler for each pair of flags
        String handlerKey = "JOIN_WORLD_" + noDeathDim + "_" + joinOneEver;

        // A new join handler is registered after the others on the bus, so it becomes the last
        // one and the others are no longer last.
        if (!AccidentallyCircumstantialEvents.handlers.containsKey(handlerKey))
        {
            for (AceHandler handler : AccidentallyCircumstantialEvents.handlers.values())
            {
                if (handler instanceof AceJoinWorldHandler)
                {
                    ((AceJoinWorldHandler) handler).setLastJoinHandler(false);
                }
            }
        }

        // Register the event
        registerEvent(handlerKey, new AceJoinWorldHandler().setOnlyOnce(noDeathDim, joinOneEver, true));

        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get(handlerKey));
    }

    /**
     * Generates the registry key for the event
     *
     * @return - The registry key of a mod, a name and the metadata of an item, or the issuer
     */
    public String prepareKey()
    {
        if (modid == null)
        {
            return issuer;
        }
        StringBuilder b = new StringBuilder();
        return b.append(modid).append(":").append(name).append(":").append(meta).toString();
    }
}
