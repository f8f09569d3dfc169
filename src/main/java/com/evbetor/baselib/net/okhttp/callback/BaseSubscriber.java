/*
 * Subscriber whose response failures also reach onFail and whose request failures also reach
 * onMessage.
 */
package com.evbetor.baselib.net.okhttp.callback;

/**
 * 与 subscriber.BaseSubscriber 相同, 另有失败回调 onFail(int, String, Object) 和 onMessage(String)。
 */
public abstract class BaseSubscriber<T> extends com.evbetor.baselib.net.okhttp.subscriber.BaseSubscriber<T> {

    @Override
    protected void onResponseFailure(int code, String msg, Object data) {
        // Calls super first, so the parent's failure callbacks run before onFail.
        super.onResponseFailure(code, msg, data);
        onFail(code, msg, data);
    }

    @Override
    protected void onRequestFailure(String msg) {
        super.onRequestFailure(msg);
        onMessage(msg);
    }

    public void onFail(int code, String msg, Object data) {
    }

    public void onMessage(String msg) {
    }
}
