package com.evbetor.baselib.mvp;

/**
 * View contract adding loading-dialog control and error display to MvpView.
 */
public interface LoadingView extends MvpView {

    void showLoadingDialog();

    void dismissLoadingDialog();

    void showError(String errorMsg);
}
