/*
 * Fixed settlement and invoicing states, each pairing an integer code with a Chinese display
 * label, both read through getCode and getInfo.
 */
package com.evbetor.proprietor.bean;

public enum TransBillSettleEnum {
    BEGIN(100000,"未结算"),
    THIRD_SETTLED(100002,"第三方已结算"),
    OWN_SETTLED(100004,"本系统以结算"),
    THIRD_INVOICED(200002,"第三方已开票"),
    OWN_INVOICED(200004,"本系统已开票"),
    THIRD_UNABLE_SETTLE(300002,"第三方无法结算"),
    OWN_UNABLE_SETTLE(300004,"本系统无法结算"),
    FINISH(900003,"线下处理完成");


    /**
     * Boxed Integer, so compare codes with equals, because these values lie outside the small
     * Integer cache that == relies on.
     */
    private final Integer code;
    private final String info;

    TransBillSettleEnum(Integer code, String info) {
        this.code = code;
        this.info = info;
    }

    public Integer getCode() {
        return code;
    }

    public String getInfo() {
        return info;
    }
}
