/*
 * Condition on a dropped item entity. With inWater set, it checks that the block at the item's own
 * position has the func_149739_a string tile.water. Otherwise it checks the block one below the
 * item: its registry name must match modid and name, and its full block state's string must equal
 * meta. The result passes through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.registry.GameData;

public class AceItemOnBlockCondition extends AceCondition {

    private String modid;
    private String name;
    /**
     * Compared with the block state's toString output, so it must be written in exactly that text
     * form, not as a number.
     */
    private String meta;

    private boolean inWater;


    public AceItemOnBlockCondition(JsonObject json) {
        super(json);
        this.modid = json.get("modid").getAsString();
        this.name = json.get("name").getAsString();
        this.meta = json.get("meta").getAsString();
        this.inWater = json.get("inWater").getAsBoolean();
    }

    @Override
    public boolean checkCondition(EntityItem item) {
        boolean doAdvance = false;

        // In this branch, modid, name and meta play no part.
        if (inWater) {


            Block block = item.field_70170_p.func_180495_p(new BlockPos(item.field_70165_t, item.field_70163_u, item.field_70161_v)).func_177230_c();

            doAdvance = block.func_149739_a().equals("tile.water");
        } else {
            // Subtracting 1 from the y coordinate selects the block under the item. The double
            // coordinates are floored to block coordinates.
            Block block = item.field_70170_p.func_180495_p(new BlockPos(item.field_70165_t, item.field_70163_u - 1, item.field_70161_v)).func_177230_c();

            IBlockState state = item.field_70170_p.func_180495_p(new BlockPos(item.field_70165_t, item.field_70163_u - 1, item.field_70161_v));

            String[] registryName = GameData.getBlockRegistry().getNameForObject(block).toString().split(":");

            if (registryName[0].equals(modid) && registryName[1].equals(name) && state.toString().equals(this.meta)) {
                doAdvance = true;
            }
        }
        return doReverse(doAdvance);
    }
}
