package com.evbetor.proprietor.support;

import android.text.TextUtils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 数量显示格式
 */
public class AmountFormatter {

    /**
     * Two decimals, rounded half up: "12.5" gives "12.50", "3.005" gives "3.01". Empty text, or the
     * "null" that String.valueOf makes of a missing amount, gives "".
     */
    public static String format(String amount) {
        if (TextUtils.isEmpty(amount) || "null".equals(amount)) {
            return "";
        }
        return new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
