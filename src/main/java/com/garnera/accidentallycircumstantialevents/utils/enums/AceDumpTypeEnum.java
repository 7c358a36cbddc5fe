package com.garnera.accidentallycircumstantialevents.utils.enums;

/**
 * What a DUMP task writes to a file.
 */
public enum AceDumpTypeEnum {
    ENTITY,
    ITEM,
    BLOCK,
    ACHIEVEMENT
}
