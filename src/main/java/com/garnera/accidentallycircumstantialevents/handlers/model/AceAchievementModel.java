package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceAchievementHandler;

/**
 * Defines an object for the event when a player gets an achievement
 *
 */
public class AceAchievementModel extends AceModel
{

    private String issuer;
    private String achievement;


    public AceAchievementModel(JsonObject o)
    {
        super();

        // These fields must be set before prepareKey runs, since the task key is built from them.
        issuer = o.get("issuer").getAsString();
        achievement = o.get("achievement").getAsString();

        // Register the event
        registerEvent("ACHIEVEMENT", new AceAchievementHandler());

        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get("ACHIEVEMENT"));
    }

    /**
     * Generates the registry key for the event
     *
     * @return - The registry key of the issuer and the stat id of an achievement (or ANY)
     */
    public String prepareKey()
    {
        StringBuilder b = new StringBuilder();
        return b.append(issuer).append(":").append(achievement).toString();
    }
}
