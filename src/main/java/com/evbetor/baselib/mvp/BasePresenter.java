package com.evbetor.baselib.mvp;

/**
 * Holds one view reference: attachView stores it, detachView clears it, and isViewAttached reports
 * whether one is held.
 */
public class BasePresenter<T extends MvpView> implements MvpPresenter<T> {
    protected T view;

    @Override
    public void attachView(T mvpView) {
        view = mvpView;
    }

    @Override
    public boolean isViewAttached() {
        return view != null;
    }

    @Override
    public void detachView() {
        view = null;
    }
}
