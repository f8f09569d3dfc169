/*
 * Lets web page script close the hosting activity. It first posts a sticky RefreshEventBean, which
 * subscribers still receive even if they register after the post.
 */
package com.evbetor.proprietor.page.changetransbillprice;

import android.webkit.JavascriptInterface;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.brower.BaseJsBridge;
import com.evbetor.proprietor.bean.RefreshEventBean;

import org.greenrobot.eventbus.EventBus;

public class CloseRefreshBridge extends BaseJsBridge {
    BaseActivity activity;

    public CloseRefreshBridge(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeAndRefresh(){
        // Posted before finish so the event is already stored by the time the activity ends.
        EventBus.getDefault().postSticky(new RefreshEventBean());
        activity.finish();
    }
}
