/*
 * Gives tasks a list of conditions that decide whether they may act on an entity. parseConditions
 * reads a "conditions" JSON array, maps each entry's condition_type to an enum constant, builds
 * the matching condition object from that entry and appends it through registerCondition.
 * checkConditions then asks every stored condition about one entity and returns true only when
 * none fails. perform does nothing here and takes any arguments. The condition list is the shared
 * state, so conditions must be parsed or registered before they are checked.
 */
package com.garnera.accidentallycircumstantialevents.handlers.tasks;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceAchievementCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceAreaCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceBiomeCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceChanceCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceDifficultyCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceDimensionCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceHandlerCountCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceInventoryCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceItemOnBlockCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AcePlayerNameCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AcePotionCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceProximityCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceRadiusCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceScoreboardCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceTimeCondition;
import com.garnera.accidentallycircumstantialevents.handlers.conditions.AceUsingCondition;
import com.garnera.accidentallycircumstantialevents.utils.enums.AceConditionEnum;

import java.util.LinkedList;

import net.minecraft.entity.Entity;

public abstract class AceTask {
    /**
     * Keeps conditions in the order they were registered; while it is empty, checkConditions
     * returns true.
     */
    private LinkedList<AceCondition> conditionList;

    public AceTask() {
      this.conditionList = new LinkedList<AceCondition>();
    }

    public void perform(Object... parameters) {}

    /**
     * Leaves the list unchanged when the key is absent and appends to existing conditions
     * otherwise, so parsing the same JSON twice stores each condition twice. The value must be an
     * array of objects that each carry a condition_type string; Gson throws if the value is not an
     * array.
     */
    public void parseConditions(JsonObject json) {
        if(json.get("conditions") != null) {
            JsonArray conditions = json.get("conditions").getAsJsonArray();

            for (int j = 0; j < conditions.size(); j++) {
                // Enum valueOf is case-sensitive and throws IllegalArgumentException for an
                // unknown name, which stops the loop but keeps the entries already registered. For
                // example, "BIOME" resolves to BIOME, while "biome" throws.
                AceConditionEnum type = AceConditionEnum.valueOf(conditions.get(j).getAsJsonObject().get("condition_type").getAsString());
              
                // Each case passes the whole entry object to the condition's constructor, so any
                // fields beyond condition_type are read there.
                switch(type) {
                    case DIMENSION:
                        registerCondition(new AceDimensionCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case CHANCE:
                        registerCondition(new AceChanceCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case INVENTORY:
                        registerCondition(new AceInventoryCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case AREA:
                        registerCondition(new AceAreaCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case RADIUS_COORD:
                        registerCondition(new AceRadiusCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case PROXIMITY:
                        registerCondition(new AceProximityCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case USING:
                        registerCondition(new AceUsingCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case TIME:
                        registerCondition(new AceTimeCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case SCOREBOARD:
                        registerCondition(new AceScoreboardCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case ACHIEVEMENT:
                        registerCondition(new AceAchievementCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case DIFFICULTY:
                        registerCondition(new AceDifficultyCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case POTION:
                        registerCondition(new AcePotionCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case HANDLER_COUNT:
                        registerCondition(new AceHandlerCountCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case PLAYER_NAME:
                        registerCondition(new AcePlayerNameCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case BIOME:
                        registerCondition(new AceBiomeCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    case ITEM_ON_BLOCK:
                        registerCondition(new AceItemOnBlockCondition(conditions.get(j).getAsJsonObject()));
                        break;
                    // Enum constants without a case above fall through here and register nothing,
                    // with no error.
                    default:
                }
            }
        }
    }

    /**
     * Adds to the end of the list returned by getConditionList, so a list set through
     * setConditionList receives it.
     */
    public void registerCondition(AceCondition c) {
      	this.getConditionList().add(c);
    }

    /**
     * Runs every condition even after one has failed, because the loop never breaks. For
     * conditions that return true, false and true, the third is still checked and the result is
     * false.
     */
    public boolean checkConditions(Entity issuer) {
    	boolean doAdvance = true;
        for(AceCondition c : this.getConditionList()){
        	if(c.checkCondition(issuer) == false) {
        		doAdvance = false;
        	}
        }
        return doAdvance;
    }

    /**
     * Returns the live list rather than a copy, so changes made by callers affect later checks.
     */
    public LinkedList<AceCondition> getConditionList() {
      	return this.conditionList;
    }

    /**
     * Replaces the whole list. Conditions registered before the call are dropped, and a null list
     * makes later register and check calls throw NullPointerException.
     */
    public void setConditionList(LinkedList<AceCondition> conditionList) {
      	this.conditionList = conditionList;
    }
}
