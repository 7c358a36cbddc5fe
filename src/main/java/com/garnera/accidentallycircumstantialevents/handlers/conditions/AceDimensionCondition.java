/*
 * A condition that compares the player's dimension number with the one read from JSON, needing an
 * exact match, before doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;

public class AceDimensionCondition extends AceCondition {

    private int dimension;

    /**
     * The dimension key is required and has no default.
     */
    public AceDimensionCondition(JsonObject json) {
        super(json);
        this.dimension = json.get("dimension").getAsInt();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        // 0 is the overworld, -1 the Nether, 1 the End.
        return doReverse(player.field_71093_bK == dimension);
    }
}
