/*
 * Lists the axle options a vehicle can have. Each constant pairs a value code with the text shown.
 * Most labels are the count followed by 轴, while the last two carry forms such as "6*2" as both
 * value and label.
 */
package com.evbetor.proprietor.bean;

/**
 * 车轴数
 */
public enum AxleNumEnum {
    TWO("2", "2轴"),
    THREE("3", "3轴"),
    FOUR("4", "4轴"),
    FIVE("5", "5轴"),
    SIX("6", "6轴"),
    SEVEN("7", "7轴"),
    EIGHT("8", "8轴"),
    NINE("9", "9轴"),
    TWELVE("12", "12轴"),
    SIX_TWO("6*2", "6*2"),
    SIX_FOUR("6*4", "6*4");

    private final String value;
    private final String desc;

    AxleNumEnum(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    public String getValue() {
        return value;
    }

    public String getDesc() {
        return desc;
    }
}
