package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceQuestHandler;

/**
 * Defines an object for the event when a player finishes a quest of another mod
 *
 */
public class AceQuestModel extends AceModel
{

    private String modid;
    private String questid;
    private String issuer;


    public AceQuestModel(JsonObject o)
    {
        super();

        // These fields must be set before prepareKey runs, since the task key is built from them.
        modid = o.get("modid").getAsString();
        questid = o.get("questid").getAsString();
        issuer = o.get("issuer").getAsString();

        // Register the event
        registerEvent("QUEST", new AceQuestHandler());

        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get("QUEST"));
    }

    /**
     * Generates the registry key for the event
     *
     * @return - The registry key of a mod, a quest and the issuer
     */
    public String prepareKey()
    {
        StringBuilder b = new StringBuilder();
        return b.append(modid).append(":").append(questid).append(":").append(issuer).toString();
    }
}
