/*
 * Condition comparing the constant name of the world's func_175659_aa enum with the JSON name,
 * exactly and case-sensitively, with the result passed through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;

public class AceDifficultyCondition extends AceCondition {

    private String name;

    public AceDifficultyCondition(JsonObject json) {
        super(json);
        this.name = json.get("name").getAsString();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        return doReverse(player.field_70170_p.func_175659_aa().name().equals(name));
    }
}
