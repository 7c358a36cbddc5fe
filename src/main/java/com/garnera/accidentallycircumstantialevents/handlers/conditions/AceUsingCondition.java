/*
 * Condition that is true when the stack in the player's selected slot has a size above zero and an
 * item registry name matching modid and name. The stack's func_77952_i value must also equal meta
 * unless ignoreMeta is set. The result passes through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameData;

public class AceUsingCondition extends AceCondition {

    private String modid;
    private String name;
    private int meta;
    /**
     * Optional in the JSON and false when absent, so meta must match by default.
     */
    private boolean ignoreMeta = false;

    public AceUsingCondition(JsonObject json) {
        super(json);

        this.modid = json.get("modid").getAsString();
        this.name = json.get("name").getAsString();
        this.meta = json.get("meta").getAsInt();
        if (json.has("ignoreMeta"))
            this.ignoreMeta = json.get("ignoreMeta").getAsBoolean();

    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        boolean doAdvance = false;
        // The slot is the field_70462_a entry at the inventory's field_70461_c index. A null stack
        // there gives false before reversal.
        ItemStack stack = player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c];

        if (stack != null) {
            // Splitting at the colon gives the namespace and the path, which are compared with
            // modid and name.
            String[] registryName = GameData.getItemRegistry().getNameForObject(stack.func_77973_b()).toString().split(":");
            if (registryName[0].equals(modid) && registryName[1].equals(name) && stack.field_77994_a > 0) {
                if(ignoreMeta) {
                    doAdvance = true;
                }else if (stack.func_77952_i() == meta) {
                    doAdvance = true;
                }
            }
        }

        return doReverse(doAdvance);
    }
}
