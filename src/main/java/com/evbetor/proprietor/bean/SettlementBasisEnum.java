/*
 * Three settlement bases, each with an int code and a Chinese label. Codes run 1 to 3 while
 * ordinals run 0 to 2, so the two differ by one.
 */
package com.evbetor.proprietor.bean;

/**
 * 结算依据
 */
public enum SettlementBasisEnum {
    RECIPIENT_POUND(1, "收货磅单"),
    CONSIGNER_POUND(2, "发货磅单"),
    MIN_NUMBER(3, "磅单最小值");

    private final int code;
    private final String name;

    SettlementBasisEnum(int code, String name) {
        this.code = code;
        this.name = name;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
