/*
 * Maps a settlement basis code to its display name by checking three enum constants in turn,
 * returning 暂无 for any other code.
 */
package com.evbetor.proprietor.support;

import com.evbetor.proprietor.bean.SettlementBasisEnum;

public class SettlementBasisUtils {
    public static String getSettlementBasisName(int basisCode) {
        SettlementBasisEnum settlementBasis;
        // Codes are compared in this order, so if two constants shared a code, the first one
        // listed would win.
        if (basisCode == SettlementBasisEnum.RECIPIENT_POUND.getCode()) {
            settlementBasis = SettlementBasisEnum.RECIPIENT_POUND;
        } else if (basisCode == SettlementBasisEnum.CONSIGNER_POUND.getCode()) {
            settlementBasis = SettlementBasisEnum.CONSIGNER_POUND;
        } else if (basisCode == SettlementBasisEnum.MIN_NUMBER.getCode()) {
            settlementBasis = SettlementBasisEnum.MIN_NUMBER;
        } else {
            return "暂无";
        }
        return settlementBasis.getName();
    }
}
