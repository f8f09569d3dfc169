/*
 * Turns RxJava events into finer callbacks. Each onNext goes to onSuccess and onCompleted is
 * ignored. onError sorts the error into a server response failure or a request failure. Each path
 * fans out, in a fixed order, to several hooks that all get identical arguments. A subclass that
 * overrides more than one hook therefore sees the same failure more than once.
 */
package com.evbetor.baselib.net.okhttp.subscriber;

import com.evbetor.baselib.net.BaseBean;
import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.HttpException;
import rx.Subscriber;

/**
 * 请求结果的回调。
 * 服务器的每个应答体都交给 onSuccess(code 由子类判断);
 * 服务器以错误状态应答时(如 401 {"code":401,"msg":...}) 取应答体里的 code 和 msg 交给失败回调
 * onError/onFailure/onHttpError/onRequestError(int, String, Object);
 * 没有拿到应答(网络错误等)时把提示交给 onError/onFailure/onMessageError(String)。
 * 子类只需覆盖自己用到的回调。
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Starts from the HTTP status and reason phrase, which stand when the body cannot be
            // read or parsed.
            int code = httpException.code();
            String msg = httpException.message();
            String body = null;
            try {
                // A null errorBody or a read failure is caught below. The status code and reason
                // phrase then stay, and data is null.
                body = httpException.response().errorBody().string();
                BaseBean bean = new Gson().fromJson(body, BaseBean.class);
                // Body fields win only when msg is present. Example: a 401 with body
                // {"code":401,"msg":"expired"} gives code 401, msg expired, and the raw JSON text
                // as data.
                if (bean != null && bean.getMsg() != null) {
                    code = bean.getCode();
                    msg = bean.getMsg();
                }
            } catch (Exception ignored) {
                // 应答体不是统一结构时用 HTTP 的状态码和说明
            }
            onResponseFailure(code, msg, body);
        } else if (e instanceof IOException) {
            // Any IOException becomes one fixed network message. The HTTP status is unavailable
            // here.
            onRequestFailure("网络连接失败，请检查网络");
        } else {
            // Other errors pass their own message, which may be null.
            onRequestFailure(e.getMessage());
        }
    }

    /**
     * Order is onError, onFailure, onHttpError, onRequestError, all with the same arguments.
     */
    protected void onResponseFailure(int code, String msg, Object data) {
        onError(code, msg, data);
        onFailure(code, msg, data);
        onHttpError(code, msg, data);
        onRequestError(code, msg, data);
    }

    /**
     * Order is onError, onFailure, onMessageError, all with the same message.
     */
    protected void onRequestFailure(String msg) {
        onError(msg);
        onFailure(msg);
        onMessageError(msg);
    }

    public void onSuccess(T t) {
    }

    public void onError(int code, String msg, Object data) {
    }

    public void onFailure(int code, String msg, Object data) {
    }

    public void onHttpError(int code, String msg, Object data) {
    }

    public void onRequestError(int code, String msg, Object data) {
    }

    public void onError(String msg) {
    }

    public void onFailure(String msg) {
    }

    public void onMessageError(String msg) {
    }
}
