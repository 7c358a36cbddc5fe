/*
 * A condition that holds when the player stands inside a box of blocks set by two corners read
 * from JSON. Each axis is tested on its own by between, and the three results are joined with &&
 * before going through the inherited doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;

public class AceAreaCondition extends AceCondition {

    private int xCoord1;
    private int yCoord1;
    private int zCoord1;
    private int xCoord2;
    private int yCoord2;
    private int zCoord2;

    /**
     * All six corner keys must be present; a missing key makes json.get return null, and the
     * getAsInt call on it throws.
     */
    public AceAreaCondition(JsonObject json) {
        super(json);
        this.xCoord1 = json.get("xCoord1").getAsInt();
        this.yCoord1 = json.get("yCoord1").getAsInt();
        this.zCoord1 = json.get("zCoord1").getAsInt();
        this.xCoord2 = json.get("xCoord2").getAsInt();
        this.yCoord2 = json.get("yCoord2").getAsInt();
        this.zCoord2 = json.get("zCoord2").getAsInt();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        // The player's block position is compared, so both corner blocks lie inside the box, and
        // the corners may be given in either order.
        BlockPos pos = new BlockPos(player);
        return doReverse(between(pos.func_177958_n(), xCoord1, xCoord2) && between(pos.func_177956_o(), yCoord1, yCoord2) && between(pos.func_177952_p(), zCoord1, zCoord2));
    }

    /**
     * Inclusive range test that orders the two ends first: between(5, 10, 2) checks 2 <= 5 <= 10,
     * which is true.
     */
    private boolean between(int value, int a, int b) {
        return Math.min(a, b) <= value && value <= Math.max(a, b);
    }
}
