package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceChatHandler;

/**
 * Defines an object for the chat event
 *
 */
public class AceChatModel extends AceModel
{

    private String message;


    public AceChatModel(JsonObject o)
    {
        super();

        // The chat message that runs the tasks, which is also the task key.
        message = o.get("message").getAsString();

        // Register the event
        registerEvent("CHAT", new AceChatHandler());

        // Parse the tasks inside the event
        parseTasks(o, message, AccidentallyCircumstantialEvents.handlers.get("CHAT"));
    }
}
