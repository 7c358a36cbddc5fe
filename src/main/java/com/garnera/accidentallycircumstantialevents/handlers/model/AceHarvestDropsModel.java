package com.garnera.accidentallycircumstantialevents.handlers.model;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;
import com.garnera.accidentallycircumstantialevents.handlers.AceHarvestDropsHandler;

/**
 * Defines an object for the item and block harvest event
 *
 */
public class AceHarvestDropsModel extends AceModel 
{
    
    private String issuer;
    private String modid;
    private String name;
    
    private int meta;
    
    
    public AceHarvestDropsModel(JsonObject o) 
    {
        super();
    
        // These fields must be set before prepareKey runs, since the task key is built from them.
        issuer = o.get("issuer").getAsString();
        modid = o.get("modid").getAsString();
        name = o.get("name").getAsString();
        meta = o.get("meta").getAsInt();
        
        // Register the event
        registerEvent("HARVEST", new AceHarvestDropsHandler());
        
        // Parse the tasks inside the event
        parseTasks(o, prepareKey(), AccidentallyCircumstantialEvents.handlers.get("HARVEST"));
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
