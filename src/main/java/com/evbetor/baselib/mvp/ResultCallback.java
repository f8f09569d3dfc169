package com.evbetor.baselib.mvp;

/**
 * Callback that reports either a result of type K or an error of type V.
 */
public interface ResultCallback<K, V> {
    void onSuccess(K result);

    void onFailure(V errorMsg);
}
