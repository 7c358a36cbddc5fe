package com.garnera.accidentallycircumstantialevents.utils.enums;

/**
 * How a condition compares a stored number with its value.
 */
public enum AceOperandEnum {
    EQUALS,
    GREATER,
    SMALLER
}
