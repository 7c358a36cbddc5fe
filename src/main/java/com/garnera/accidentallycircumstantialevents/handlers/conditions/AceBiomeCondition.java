/*
 * Condition that is true when the biome at the player's block position has a field_76791_y exactly
 * equal to the JSON biomeName, with the result passed through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.BlockPos;
import net.minecraft.world.biome.BiomeGenBase;

public class AceBiomeCondition extends AceCondition {

    private String biomeName;


    public AceBiomeCondition(JsonObject json) {
        super(json);
        this.biomeName = json.get("biomeName").getAsString();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        // BlockPos built from the player gives the block that holds the player's position, and
        // that block's biome is looked up through func_72959_q.
        BiomeGenBase biome = player.field_70170_p.func_72959_q().func_180631_a(new BlockPos(player));
        return doReverse(biome.field_76791_y.equals(biomeName));
    }
}
