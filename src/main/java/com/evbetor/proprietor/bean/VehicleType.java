/*
 * Six vehicle body types, each with a code equal to its constant name and a Chinese label.
 */
package com.evbetor.proprietor.bean;

/**
 * 车辆类型
 */
public enum VehicleType {
    FLAT("FLAT", "平板"),
    HIGH_HURDLE("HIGH_HURDLE", "高栏"),
    TANK_TYPE("TANK_TYPE", "罐式"),
    BOX_TYPE("BOX_TYPE", "厢式"),
    HIGH_FLOOR("HIGH_FLOOR", "高低板"),
    OTHER("OTHER", "其他");

    /**
     * Since each code equals name(), valueOf(code) finds the constant, but only while the two stay
     * the same.
     */
    private final String code;
    private final String name;

    VehicleType(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
