package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.AccidentallyCircumstantialEvents;

import net.minecraft.entity.Entity;

/**
 * Defines a condition which is based on a random function. The value must
 * be between 0 and 100.
 * 
 * If the returned integer from the random function is lower than the given value
 * the condition is true. 
 *
 */
public class AceChanceCondition extends AceCondition 
{

    /**
     * Compared against a roll of 0 to 99, so 0 or less never passes and 100 or more always passes,
     * before reversal.
     */
    private int chance;

    
    public AceChanceCondition(JsonObject o) 
    {
        super(o);

        chance = o.get("chance").getAsInt();
    }
    
    /**
     * Checks if a random function returns a value lower than the given value
     * 
     * @param issuer - Not used
     * @return If the chance is successful
     */
    @Override
    public boolean checkCondition(Entity issuer) 
    {
        // nextInt(100) yields 0 to 99; with chance 30, rolls 0 to 29 pass, which is 30 out of 100.
        return doReverse(AccidentallyCircumstantialEvents.aceRandom.nextInt(100) < chance);
    }
}
