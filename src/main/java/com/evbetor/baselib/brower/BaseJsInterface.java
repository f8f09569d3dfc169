/*
 * Holds the owning page twice: once typed as BaseActivity and once as Context. Both are the same
 * object, set in the constructor.
 */
package com.evbetor.baselib.brower;

import android.content.Context;

import com.evbetor.baselib.base.BaseActivity;

/**
 * 网页 JS 调用的接口对象, 持有所在页面
 */
public class BaseJsInterface {
    public BaseActivity activity;
    public Context context;

    public BaseJsInterface(BaseActivity activity) {
        this.activity = activity;
        this.context = activity;
    }
}
