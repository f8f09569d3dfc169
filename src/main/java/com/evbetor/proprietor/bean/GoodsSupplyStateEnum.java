/*
 * Six supply states, each pairing a fixed Integer code from 0 to 5 with a Chinese display label,
 * both held in public final fields.
 */
package com.evbetor.proprietor.bean;

/**
 * 供应状态枚举
 */

public enum GoodsSupplyStateEnum {
    INITIAL(0, "初始"),
    BUSINESS(1, "业务中"),
    FREEZE(2, "冻结"),
    END(3, "结束"),
    STOP(4, "终止"),
    EXPIRED(5, "超时");

    public final Integer value;
    /**
     * The label field is separate from Enum.name(), which still returns the constant identifier,
     * such as BUSINESS.
     */
    public final String name;

    GoodsSupplyStateEnum(Integer value, String name) {
        this.value = value;
        this.name = name;
    }
}
