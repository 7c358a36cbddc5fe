/*
 * Condition that is true when the player's display name exactly equals the JSON player field,
 * case-sensitively, with the result passed through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;

public class AcePlayerNameCondition extends AceCondition {

    private String player;

    public AcePlayerNameCondition(JsonObject json) {
        super(json);
        this.player = json.get("player").getAsString();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        return doReverse(this.player.equals(player.getDisplayNameString()));
    }
}
