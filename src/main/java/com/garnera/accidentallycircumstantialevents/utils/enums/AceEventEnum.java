package com.garnera.accidentallycircumstantialevents.utils.enums;

/**
 * The event types an event object can name in its event_type.
 */
public enum AceEventEnum {
    CHAT, JOIN_WORLD, DEATH, LIVING_DROPS, ENDER, HARVEST, INTERACT, INTERACT_ENT, ITEM_TOSS, ITEM_EXPIRE, TICK, ACHIEVEMENT, QUEST
}
