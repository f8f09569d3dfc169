/*
 * Lets the creation page close itself: page JavaScript calls qy.closeAndRefresh(), which posts a
 * sticky RefreshEventBean and then finishes the hosting activity.
 */
package com.evbetor.proprietor.page.h5CreateGoodsSource;

import android.webkit.JavascriptInterface;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.brower.BaseJsBridge;
import com.evbetor.proprietor.bean.RefreshEventBean;

import org.greenrobot.eventbus.EventBus;

public class CreateSourceJsBridge extends BaseJsBridge {
    BaseActivity activity;


    public CreateSourceJsBridge(BaseActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeAndRefresh(){
        // Posting sticky keeps the event on the bus, so a subscriber that registers after this
        // point still receives it.
        EventBus.getDefault().postSticky(new RefreshEventBean());
        activity.finish();
    }
}
