package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;

public class AcePotionCondition extends AceCondition {

    private int id;

    public AcePotionCondition(JsonObject json) {
        super(json);
        this.id = json.get("id").getAsInt();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        // id is the potion's number, as in the POTION task.
        return doReverse(player.func_82165_m(id));
    }
}
