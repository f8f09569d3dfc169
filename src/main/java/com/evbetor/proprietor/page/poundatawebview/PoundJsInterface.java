/*
 * Bridge that page JavaScript calls. pound returns at once for an empty bill number. Otherwise it
 * shows the loading dialog and subscribes a PoundDataCallback to the pound-data request, and that
 * callback closes the dialog.
 */
package com.evbetor.proprietor.page.poundatawebview;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.brower.BaseJsInterface;
import com.evbetor.proprietor.api.ProprietorApiClient;

public class PoundJsInterface extends BaseJsInterface {

    /**
     * Read by PoundDataCallback to dismiss the loading dialog once the request ends.
     */
    BaseActivity activity;

    public PoundJsInterface(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @JavascriptInterface
    public void pound(String transBillNo, int noticeType) {
        if (TextUtils.isEmpty(transBillNo)) {
            return;
        }

        activity.showLoadingDialog();

        ProprietorApiClient.getInstance().fetchPoundData(transBillNo, noticeType)
                .subscribe(new PoundDataCallback(PoundJsInterface.this, noticeType, transBillNo));
    }
}
