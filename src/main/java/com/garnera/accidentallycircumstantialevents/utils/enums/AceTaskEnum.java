package com.garnera.accidentallycircumstantialevents.utils.enums;

/**
 * The task types a JSON task names in "task_type".
 */
public enum AceTaskEnum {
    CHAT,
    SPWN_MOB,
    BLOCK,
    ITEM,
    POTION,
    CANCEL,
    RELOAD,
    INVENTORY_ADD,
    INVENTORY_REMOVE,
    HARVEST_CLEAR,
    HARVEST_ADD,
    HARVEST_REMOVE,
    DUMP,
    TIME,
    COMMAND,
    SOUND,
    HANDLER_COUNT,
    HANDLER_COUNT_CHAT,
    IDENTIFY,
    MODIFY_ITEM_LIFE
}
