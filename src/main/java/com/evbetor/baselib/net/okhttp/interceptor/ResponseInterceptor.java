/*
 * Returns every response unchanged. When the status equals the unauthorized code and UrlUtils does
 * not exclude the URL, it posts a LoginInvalidEvent with code 401 on the default EventBus. The
 * post happens on the calling thread, so UI subscribers need a main-thread mode.
 */
package com.evbetor.baselib.net.okhttp.interceptor;

import com.evbetor.baselib.event.LoginInvalidEvent;
import com.evbetor.baselib.net.okhttp.HttpStatusCodes;
import com.evbetor.baselib.net.okhttp.UrlUtils;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 401 应答(排除的地址除外)发出登录失效事件
 */
public class ResponseInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response.code() == HttpStatusCodes.unauthorized
                && UrlUtils.isNotExcludedPath(chain.request().url().toString())) {
            EventBus.getDefault().post(new LoginInvalidEvent(LoginInvalidEvent.CODE_INVALID));
        }
        return response;
    }
}
