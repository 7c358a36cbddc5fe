/*
 * Condition built from the JSON fields player and achievement. It checks whether the tested
 * player's server-side func_147099_x object reports the named achievement, and passes that result
 * through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.stats.Achievement;
import net.minecraft.stats.AchievementList;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class AceAchievementCondition extends AceCondition {

    /**
     * Compared with AceTargetEnum constant names, and only SELF leads to the lookup.
     */
    private String player;
    private String achievement;

    public AceAchievementCondition(JsonObject json) {
        super(json);
        this.player = json.get("player").getAsString();
        this.achievement = json.get("achievement").getAsString();
    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        boolean doAdvance = false;

        Achievement match = null;
        // Only SELF looks up the achievement. Any other value leaves match null and gives false
        // before reversal.
        if(this.player.equals(AceTargetEnum.SELF.name()))
            for (Achievement candidate : AchievementList.field_76007_e) {
                // Matches on the candidate's field_75975_e string. The loop does not stop, so if
                // several candidates match, the last one in the list wins.
                if (candidate.field_75975_e.equals(achievement))
                    match = candidate;
            }

        if (match != null) {
            // Fetches the server's player object through the world for the player's dimension and
            // its func_110124_au id, because the check is made on that object's func_147099_x
            // result.
            EntityPlayerMP playerMP = (EntityPlayerMP) FMLCommonHandler.instance().getMinecraftServerInstance().func_71218_a(player.field_71093_bK).func_175733_a(player.func_110124_au());
            doAdvance = playerMP.func_147099_x().func_77443_a(match);
        }

        return doReverse(doAdvance);
    }
}
