package com.evbetor.baselib.mvp;

/**
 * Presenter contract: attach a view, ask whether one is attached, then detach it.
 */
public interface MvpPresenter<T extends MvpView> {


    void attachView(T view);

    boolean isViewAttached();

    void detachView();
}
