/*
 * Condition that reads an integer count stored under handlerIdentifier in the player's
 * AceWorldData record and compares the configured value with it. The world data comes from
 * dimension 0 when that world is loaded, and otherwise from the player's own world. The comparison
 * result passes through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.AceWorldData;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceOperandEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.DimensionManager;

public class AceHandlerCountCondition extends AceCondition {

    private String handlerIdentifier;
    private int value;
    /**
     * Holds an AceOperandEnum name: EQUALS, GREATER or SMALLER. Any other string leaves the result
     * false.
     */
    private String operand;

    public AceHandlerCountCondition(JsonObject json) {
        super(json);
        this.handlerIdentifier = json.get("handlerIdentifier").getAsString();
        this.value = json.get("value").getAsInt();
        this.operand = json.get("operand").getAsString();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        boolean doAdvance = false;

        AceWorldData data = AceWorldData.forWorld(DimensionManager.getWorld(0) != null ? DimensionManager.getWorld(0) : player.field_70170_p);

        NBTTagCompound playerData = data.getPlayerData(player.getDisplayNameString());
        // A missing record or missing key gives false before reversal, so a reversed condition
        // passes for a handler that was never counted.
        if (playerData != null && playerData.func_74764_b(handlerIdentifier)) {
            int count = playerData.func_74762_e(handlerIdentifier);
            if (operand.equals(AceOperandEnum.EQUALS.name())) {
                doAdvance = (value == count);
            } else if (operand.equals(AceOperandEnum.GREATER.name())) {
                // GREATER means the stored count exceeds value. For example, with value 5 it
                // passes for count 6 and fails for count 5.
                doAdvance = (value < count);
            } else if (operand.equals(AceOperandEnum.SMALLER.name())) {
                doAdvance = (value > count);
            }
        }


        return doReverse(doAdvance);
    }
}
