package com.evbetor.baselib.net;

public interface ResultCallback<T> {
    /**
     * 请求开始
     */
    void onStart();

    /**
     * 请求成功,返回数据为泛型
     *
     * @param data T
     */
    void onSuccess(T data);

    /**
     * 请求成功,不用返回数据
     */
    void onSuccess();

    /**
     * 请求失败
     *
     * @param errorMessage 错误信息
     */
    void onError(String errorMessage);

}
