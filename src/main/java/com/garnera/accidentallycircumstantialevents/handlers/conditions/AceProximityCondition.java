/*
 * Condition that searches a box around the player for either a block or an entity, chosen by
 * reading target as an AceTargetEnum constant. BLOCK scans block positions in the box and returns
 * at the first one whose registry name matches modid and name and whose func_176201_c value equals
 * meta. MOB asks the world's func_72857_a for an entity of the class registered under mob, within
 * radius on each axis. A found match returns doReverse(true), and no match or any other target
 * gives doReverse(false).
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.BlockPos;
import net.minecraftforge.fml.common.registry.GameData;

public class AceProximityCondition extends AceCondition {

    /**
     * Must be an AceTargetEnum constant name, because valueOf throws IllegalArgumentException for
     * any other string each time the condition is checked.
     */
    private String target;
    private String modid;
    private String name;
    private int meta;
    private String mob;
    private int radius;

    /**
     * All six fields are read whatever the target is, so a BLOCK condition still needs mob and a
     * MOB condition still needs modid, name and meta.
     */
    public AceProximityCondition(JsonObject json) {
        super(json);
        this.target = json.get("target").getAsString();
        this.modid = json.get("modid").getAsString();
        this.name = json.get("name").getAsString();
        this.meta = json.get("meta").getAsInt();
        this.mob = json.get("mob").getAsString();
        this.radius = json.get("radius").getAsInt();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        AceTargetEnum type = AceTargetEnum.valueOf(target);
        switch(type) {
            case BLOCK:
                // Each start bound is cast to int and each end bound is an exclusive double
                // comparison. For example, x 10.5 with radius 2 scans x from 8 to 12, since 12 <
                // 12.5. The scan covers about (2·radius)³ positions, so radius 8 is around 4096
                // block lookups per check.
                for (int x = (int) (player.field_70165_t - radius); x < player.field_70165_t + radius; x++) {
                    for (int z = (int) (player.field_70161_v - radius); z < player.field_70161_v + radius; z++) {
                        for (int y = (int) (player.field_70163_u - radius); y < player.field_70163_u + radius; y++) {
                            Block block = player.field_70170_p.func_180495_p(new BlockPos(x, y, z)).func_177230_c();
                            IBlockState state = player.field_70170_p.func_180495_p(new BlockPos(x, y, z));

                            String[] registryName = GameData.getBlockRegistry().getNameForObject(block).toString().split(":");

                            if (registryName[0].equals(modid) && registryName[1].equals(name) && block.func_176201_c(state) == this.meta) {
                                return doReverse(true);
                            }
                        }
                    }
                }
                break;
            case MOB:
                // The class is looked up in EntityList.field_75625_b by the mob string, with the
                // player passed as the entity to leave out of the search.
                Class entClass = EntityList.field_75625_b.get(mob);
                // Any non-null result from func_72857_a over the box counts as a match.
                if(player.field_70170_p.func_72857_a(entClass, AxisAlignedBB.func_178781_a(player.field_70165_t - radius, player.field_70163_u - radius, player.field_70161_v - radius, (player.field_70165_t + radius), (player.field_70163_u +radius), (player.field_70161_v + radius)),player) != null){
                    return doReverse(true);
                }
                break;
        }

        return doReverse(false);
    }
}
