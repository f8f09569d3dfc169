/*
 * Adds nothing to BaseJsInterface. It only passes the owning activity to the parent constructor.
 */
package com.evbetor.baselib.brower;

import com.evbetor.baselib.base.BaseActivity;

/**
 * 网页 JS 调用的接口对象, 持有所在页面
 */
public class BaseJsBridge extends BaseJsInterface {

    public BaseJsBridge(BaseActivity activity) {
        super(activity);
    }
}
