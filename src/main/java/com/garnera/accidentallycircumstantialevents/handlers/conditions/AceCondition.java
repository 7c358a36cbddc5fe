package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;

/**
 * The super class for all conditions. Keeps track of the reversed
 * value and invert the boolean from the checkCondition() function.
 */
public class AceCondition 
{
    /**
     * Optional in the JSON; when the key is absent the condition is not negated.
     */
    private boolean reversed = false;
    
    /**
     * Constructor for AceCondition.
     * @param o - Stores the json object
     */
    public AceCondition(JsonObject o) 
    {
        if (o.get("reversed") != null) 
        {
            reversed = o.get("reversed").getAsBoolean();
        }
    }
    
    /**
     * Checks the condition through the overload for the issuer: a player or an item entity. Any
     * other issuer, or null, fails.
     * 
     * @param issuer - The entity the task checks
     * @return The result of the matching overload
     */
    public boolean checkCondition(Entity issuer) 
    {
        if (issuer instanceof EntityPlayer) 
        {
            return checkCondition((EntityPlayer) issuer);
        }
        
        return issuer instanceof EntityItem && checkCondition((EntityItem) issuer);
    }
    
    /**
     * Checks the condition for an item entity; overridden by the item conditions.
     * 
     * @param item - The item entity
     * @return Always false for the base condition
     */
    public boolean checkCondition(EntityItem item) 
    {
        return false;
    }
    
    /**
     * Checks the condition; overridden by the specific conditions.
     * Every condition has a reversed value which makes it possible
     * to negate a condition.
     * 
     * @param player - The player who has completed the event
     * @return Always false for the base condition
     */
    public boolean checkCondition(EntityPlayer player) 
    {
        // This result is not passed through doReverse, so "reversed" has no effect on a bare
        // AceCondition.
        return false;
    }
    
    /**
     * Check if the condition is reversed.
     * 
     * @param cond - The boolean value of the condition
     * @return The value, negated if the condition is reversed
     */
    public boolean doReverse(boolean cond) 
    {
        if (reversed) 
        {
            return !cond;
        }
        
        return cond;
    }
}
