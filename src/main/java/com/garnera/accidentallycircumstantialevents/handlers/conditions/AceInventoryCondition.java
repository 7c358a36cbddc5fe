/*
 * Condition that is true when any slot of the player's field_71069_bz container holds a stack
 * whose item registry name matches modid and name and whose size is above zero. The stack's
 * func_77952_i value must also equal meta unless ignoreMeta is set. The result passes through
 * doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameData;

public class AceInventoryCondition extends AceCondition {

    private String modid;
    private String name;
    private int meta;
    /**
     * Optional in the JSON and false when absent, so meta must match by default.
     */
    private boolean ignoreMeta = false;

    public AceInventoryCondition(JsonObject json) {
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

        // The loop runs over every slot without stopping, and once doAdvance becomes true no later
        // slot sets it back.
        for (int n = 0; n < player.field_71069_bz.field_75153_a.size(); n++) {
            ItemStack stack = player.field_71069_bz.field_75153_a.get(n);
            if (stack != null) {
                // Splitting at the colon turns minecraft:stone into minecraft and stone, which are
                // compared with modid and name.
                String[] registryName = GameData.getItemRegistry().getNameForObject(stack.func_77973_b()).toString().split(":");
                if (registryName[0].equals(modid) && registryName[1].equals(name) && stack.field_77994_a > 0) {
                    if(ignoreMeta) {
                        doAdvance = true;
                    }else if (stack.func_77952_i() == meta) {
                        doAdvance = true;
                    }
                }
            }
        }


        return doReverse(doAdvance);
    }
}
