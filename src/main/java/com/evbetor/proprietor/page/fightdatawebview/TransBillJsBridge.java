/*
 * Lets page scripts open a transport bill's detail screen. The bridge keeps the bill id it was
 * created with and compares each requested id against it.
 */
package com.evbetor.proprietor.page.fightdatawebview;

import android.content.Intent;
import android.webkit.JavascriptInterface;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.brower.BaseJsInterface;
import com.evbetor.proprietor.page.transbilldetail.transbillcontainer.TransBillContainerActivity;

public class TransBillJsBridge extends BaseJsInterface {

    private String transBillId;

    public TransBillJsBridge(BaseActivity baseActivity, String transBillId) {
        super(baseActivity);
        this.transBillId = transBillId;
    }

    @JavascriptInterface
    public void jumpToTransBillDetailPage(String id) {
        // Asking for the same bill closes the current activity. For example, with a bridge created
        // with "A", id "A" finishes the activity, and id "B" opens TransBillContainerActivity with
        // "B".
        if (transBillId.equals(id)) {
            activity.finish();
        } else {
            Intent intent = new Intent(activity, TransBillContainerActivity.class);
            intent.putExtra("transBillId", id);
            activity.startActivity(intent);
        }
    }

}
