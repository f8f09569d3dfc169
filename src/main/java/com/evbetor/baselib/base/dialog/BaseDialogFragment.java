/*
 * Base dialog fragment. onCreateView inflates the layout, binds ButterKnife to the root view,
 * creates the presenter, then runs initView and loadData in that order. onDestroy detaches the
 * presenter. The host activity is captured in onAttach. The loading and message dialog helpers
 * forward to that host, cast to BaseActivity.
 */
package com.evbetor.baselib.base.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.evbetor.baselib.base.BaseActivity;
import com.evbetor.baselib.base.DialogCallback;
import com.evbetor.baselib.mvp.MvpPresenter;

import butterknife.ButterKnife;

/**
 * 页面碎片基类: 加载 getLayoutId() 布局, 绑定 ButterKnife, 创建 presenter, 然后 initView、loadData。
 * 加载框和提示弹窗用所在的 BaseActivity 的。
 */
public abstract class BaseDialogFragment<T extends MvpPresenter> extends DialogFragment {

    /**
     * Created in onCreateView after binding. It may be null, which is why onDestroy checks it.
     */
    public T presenter;
    /**
     * Set in onAttach from the context the fragment is attached to.
     */
    public Activity activity;
    protected View rootView;

    protected abstract int getLayoutId();

    protected abstract T createPresenter();

    protected abstract void initView();

    protected void loadData() {
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passes false for attach because DialogFragment adds the returned view itself.
        rootView = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, rootView);
        // Created before initView and loadData, so both can use the presenter.
        presenter = createPresenter();
        initView();
        loadData();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * Every helper below casts the host to BaseActivity, so the fragment must be attached to one.
     */
    public void showLoadingDialog() {
        ((BaseActivity) activity).showLoadingDialog();
    }

    public void dismissLoadingDialog() {
        ((BaseActivity) activity).dismissLoadingDialog();
    }

    /**
     * Shows a dialog titled 提示 with 取消 and 确定 buttons.
     */
    public void showConfirmDialog(String message, DialogCallback callback) {
        ((BaseActivity) activity).showDialog("提示", message, "取消", "确定", callback);
    }

    public void showMessageDialog(String title, String message, String cancel, String submit, DialogCallback callback) {
        ((BaseActivity) activity).showDialog(title, message, cancel, submit, callback);
    }

    /**
     * Takes submit before cancel but passes them to showDialog as cancel then submit. Callers must
     * keep this argument order.
     */
    public void showTwoButtonCallbackDialog(String message, String submit, String cancel, DialogCallback callback) {
        ((BaseActivity) activity).showDialog("提示", message, cancel, submit, callback);
    }
}
