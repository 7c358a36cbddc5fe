package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;

public class AceTimeCondition extends AceCondition {

    private int from;
    private int to;

    public AceTimeCondition(JsonObject json) {
        super(json);
        this.from = json.get("from").getAsInt();
        this.to = json.get("to").getAsInt();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        // Time of day runs from 0 to 23999; both ends are included, and from must not exceed to.
        long time = player.field_70170_p.func_72820_D() % 24000;
        return doReverse(from <= time && time <= to);
    }
}
