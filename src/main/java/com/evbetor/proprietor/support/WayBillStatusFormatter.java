package com.evbetor.proprietor.support;

import android.text.TextUtils;

import com.evbetor.proprietor.bean.TransBillSettleEnum;

/**
 * 运单状态显示. Arguments are the codes as text; String.valueOf makes "null" of a missing one.
 */
public class WayBillStatusFormatter {

    /**
     * A voided waybill (cancel 1) shows 已作废, one awaiting approval (approvalStatus 0) 待审批, one
     * past 未结算 its settle state, any other its transport state (status 1 to 5).
     */
    public static String formatStatus(String cancel, String settleStatus, String status, String approvalStatus) {
        if (TextUtils.equals(cancel, "1")) {
            return "已作废";
        }
        if (TextUtils.equals(approvalStatus, "0")) {
            return "待审批";
        }
        if (!TextUtils.isEmpty(formatSettleStatus(settleStatus))
                && !TextUtils.equals(settleStatus, String.valueOf(TransBillSettleEnum.BEGIN.getCode()))) {
            return formatSettleStatus(settleStatus);
        }
        switch (status) {
            case "1":
                return "已接单";
            case "2":
                return "已装货";
            case "3":
                return "运输中";
            case "4":
                return "已卸货";
            case "5":
                return "已完成";
            default:
                return "";
        }
    }

    /**
     * The detail screen's label, by the same rule as the list's.
     */
    public static String formatWayBillStatus(String cancel, String settleStatus, String status, String approvalStatus) {
        return formatStatus(cancel, settleStatus, status, approvalStatus);
    }

    /**
     * The TransBillSettleEnum text of the code, "" for an unknown code.
     */
    public static String formatSettleStatus(String settleStatus) {
        for (TransBillSettleEnum settle : TransBillSettleEnum.values()) {
            if (TextUtils.equals(settleStatus, String.valueOf(settle.getCode()))) {
                return settle.getInfo();
            }
        }
        return "";
    }
}
