package com.evbetor.baselib.mvp;

/**
 * Marker interface with no methods that bounds the view type presenters accept.
 */
public interface MvpView {
}
