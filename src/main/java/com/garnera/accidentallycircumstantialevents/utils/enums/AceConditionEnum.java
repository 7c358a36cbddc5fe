package com.garnera.accidentallycircumstantialevents.utils.enums;

/**
 * The condition types a JSON condition names in "condition_type".
 */
public enum AceConditionEnum {
    DIMENSION,
    CHANCE,
    INVENTORY,
    AREA,
    RADIUS_COORD,
    PROXIMITY,
    USING,
    TIME,
    SCOREBOARD,
    ACHIEVEMENT,
    DIFFICULTY,
    POTION,
    HANDLER_COUNT,
    PLAYER_NAME,
    BIOME,
    ITEM_ON_BLOCK
}
