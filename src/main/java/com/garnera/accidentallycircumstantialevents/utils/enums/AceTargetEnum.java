package com.garnera.accidentallycircumstantialevents.utils.enums;

/**
 * Who or where a task or condition acts on.
 */
public enum AceTargetEnum {
    SELF,
    ALL_PLAYERS,
    ONE_PLAYER,
    RANDOM,
    COORD,
    BLOCK,
    MOB
}
