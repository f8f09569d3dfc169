/*
 * Chooses which party's material text describes a shipment and splits it into a name, a
 * specification and a code. The choice depends on whether the user's corporate credit code matches
 * the consigner or the receiver. The date formatters treat null or any 9999 date as long-term.
 */
package com.evbetor.proprietor.support;

import android.text.TextUtils;

import com.evbetor.proprietor.bean.MaterialInfoBean;
import com.evbetor.proprietor.bean.UserInfoVo;

/**
 * 描述：用于处理产品信息字段的工具类。
 */
public class MaterialInfoUtils {
    public static MaterialInfoBean buildMaterialInfo(String consignerCreditCode,
                                                     String receiverCreditCode,
                                                     String consignerMaterialSpec,
                                                     String receiverMaterialSpec,
                                                     String consignerMaterialCode,
                                                     String receiverMaterialCode) {
        MaterialInfoBean materialInfoBean = new MaterialInfoBean();
        String materialName = "";
        String materialFormat = "";
        String materialCode = "";
        String userCode = UserInfoVo.getUserInfo().getCorpSocialCreditCode(); // 用户

        // The spec is split at its first space: the name is the text before it and the format is
        // everything from the space on, leading space included; e.g. "Steel 10mm" gives "Steel"
        // and " 10mm".
        try {
            // 物料信息格式为“名称 规格”，按第一个空格拆分
            if (TextUtils.equals(userCode, consignerCreditCode)) {
                // 用户为发货方时优先使用发货方物料信息
                if (TextUtils.isEmpty(consignerMaterialSpec)) {
                    materialName = receiverMaterialSpec.split(" ")[0];
                    // A spec with no space makes indexOf return -1 and substring throw, after the
                    // name has already been set from the whole spec.
                    materialFormat = receiverMaterialSpec.substring(receiverMaterialSpec.indexOf(" "));
                    materialCode = receiverMaterialCode;
                } else {
                    materialName = consignerMaterialSpec.split(" ")[0];
                    materialFormat = consignerMaterialSpec.substring(consignerMaterialSpec.indexOf(" "));
                    materialCode = consignerMaterialCode;
                }
            } else if (TextUtils.equals(userCode, receiverCreditCode)) {
                // 用户为收货方时优先使用收货方物料信息
                if (!TextUtils.isEmpty(receiverMaterialSpec)) {
                    materialName = receiverMaterialSpec.split(" ")[0];
                    materialFormat = receiverMaterialSpec.substring(receiverMaterialSpec.indexOf(" "));
                    materialCode = receiverMaterialCode;
                } else {
                    materialName = consignerMaterialSpec.split(" ")[0];
                    materialFormat = consignerMaterialSpec.substring(consignerMaterialSpec.indexOf(" "));
                    materialCode = consignerMaterialCode;
                }
            } else {
                // A user matching neither code gets the consigner-first choice, as in the
                // consigner branch.
                if (TextUtils.isEmpty(consignerMaterialSpec)) {
                    materialName = receiverMaterialSpec.split(" ")[0];
                    materialFormat = receiverMaterialSpec.substring(receiverMaterialSpec.indexOf(" "));
                    materialCode = receiverMaterialCode;
                } else {
                    materialName = consignerMaterialSpec.split(" ")[0];
                    materialFormat = consignerMaterialSpec.substring(consignerMaterialSpec.indexOf(" "));
                    materialCode = consignerMaterialCode;
                }
            }
        } catch (Exception e) {
            // 解析失败时只保留已取得的名称
            materialFormat = "";
            materialCode = "";
        } finally {
            // The finally block fills the bean on every path, so a failed parse still returns a
            // bean with the name found so far and empty strings for the rest.
            materialInfoBean.setMaterialName(materialName);
            // isEmpty is also true for null, so a null code or format from the chosen side is
            // stored as an empty string.
            materialInfoBean.setMaterialFormat(TextUtils.isEmpty(materialFormat) ? "" : materialFormat);
            materialInfoBean.setMaterialCode(TextUtils.isEmpty(materialCode) ? "" : materialCode);
        }
        return materialInfoBean;
    }

    public static String formatValidDate(String date) {
        String ret = "";
        if (date == null) {
            ret = "长期";
        } else {
            // Any 9999 in the text counts as long-term; other dates only have dashes turned into
            // dots, e.g. 2023-10-08 becomes 2023.10.08.
            if (date.contains("9999")) ret = "长期";
            else ret = date.replace("-", ".");
        }
        return ret;
    }

    public static String formatExpiry(String date) {
        String ret = "";
        if (date == null) {
            ret = "长期";
        } else {
            // Same long-term rule as formatValidDate, but the date text is kept as given.
            if (date.contains("9999")) ret = "长期";
            else ret = date;
        }
        return ret;
    }

    public static String formatStartTime(String date) {
        // A null start yields an error label, not 长期, unlike the expiry formatters.
        if (date == null) {
            return "开始时间错误";
        } else {
            return date.replace("-", ".");
        }
    }
}
