/*
 * Condition that compares the configured value with scores on the named objective. It uses the
 * tested player's display name when player_type is SELF, and the fixed name in player when
 * player_type is ONE_PLAYER. The comparison is EQUALS, GREATER or SMALLER, and the result passes
 * through doReverse.
 */
package com.garnera.accidentallycircumstantialevents.handlers.conditions;

import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceOperandEnum;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceTargetEnum;

import java.util.Collection;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;

public class AceScoreboardCondition extends AceCondition {

    private String objective;
    /**
     * Only SELF and ONE_PLAYER select scores. Any other value matches none and gives false.
     */
    private String player_type;
    /**
     * Used only when player_type is ONE_PLAYER, but it must be present in the JSON either way.
     */
    private String player;
    private int value;
    private String operand;


    public AceScoreboardCondition(JsonObject json) {
        super(json);
        this.objective = json.get("objective").getAsString();
        this.player_type = json.get("player_type").getAsString();
        this.player = json.get("player").getAsString();
        this.value = json.get("value").getAsInt();
        this.operand = json.get("operand").getAsString();

    }

    @Override
    public boolean checkCondition(EntityPlayer player) {
        boolean doAdvance = false;

        ScoreObjective scoreObjective = player.field_70170_p.func_96441_U().func_96518_b(objective);
        Collection<Score> scores = player.field_70170_p.func_96441_U().func_96534_i(scoreObjective);
        // The loop keeps going after a match, and every matching score overwrites doAdvance, so
        // the last matching score decides.
        for (Score score : scores) {
            if ((player_type.equals(AceTargetEnum.SELF.name()) && score.func_96653_e().equals(player.getDisplayNameString())) || (player_type.equals(AceTargetEnum.ONE_PLAYER.name()) && score.func_96653_e().equals(this.player))) {
                if (operand.equals(AceOperandEnum.EQUALS.name())) {
                    doAdvance = (value == score.func_96652_c());
                } else if (operand.equals(AceOperandEnum.GREATER.name())) {
                    // GREATER passes when the score exceeds value. For example, value 10 passes
                    // for score 11 and fails for score 10.
                    doAdvance = (value < score.func_96652_c());
                } else if (operand.equals(AceOperandEnum.SMALLER.name())) {
                    // Any operand other than these three names leaves doAdvance false.
                    doAdvance = (value > score.func_96652_c());
                }
            }
        }

        return doReverse(doAdvance);
    }
}
