/*
 * Builds labelled lines of the current bill's reference numbers, puts the text on the system
 * clipboard, then shows a success toast. The header lines depend on which foreign codes are
 * filled, and the third-party line is added only when present.
 */
package com.evbetor.proprietor.page.waybilldetail;

import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.evbetor.baselib.view.CustomToast;

class CopyWayBillInfoListener implements View.OnClickListener {
    final WayBillDetailActivity activity;

    CopyWayBillInfoListener(WayBillDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        StringBuffer sb = new StringBuffer();
        // Both the foreign code and the related foreign code must be non-empty for two labelled
        // lines. Otherwise only the foreign code is written under one label, even if it is null,
        // which string concatenation appends as the text "null".
        if (!TextUtils.isEmpty(activity.bill.getForeignCode()) && !TextUtils.isEmpty(activity.bill.getRelateForeignCode())) {
            sb.append("发货订单号:");
            sb.append(activity.bill.getForeignCode() + "\n");
            sb.append("收货订单号:");
            sb.append(activity.bill.getRelateForeignCode() + "\n");
        } else {
            sb.append("来源订单号:");
            sb.append(activity.bill.getForeignCode() + "\n");
        }
        sb.append("来源货源单号:");
        sb.append(activity.bill.getGoodsSupplyNo() + "\n");
        sb.append("星河运单号:");
        sb.append(activity.bill.getTransBillNo() + "\n");
        // The optional last line has no trailing newline. Without it, the text ends with the
        // newline after the transport bill number.
        if (!TextUtils.isEmpty(activity.bill.getSourceMainNo())) {
            sb.append("第三方单据号:");
            sb.append(activity.bill.getSourceMainNo());
        }
        // Replaces whatever the clipboard held with this plain text before the toast confirms the
        // copy.
        clipboard.setText(sb.toString());
        CustomToast.showToast(activity.context, "复制成功");
    }
}
