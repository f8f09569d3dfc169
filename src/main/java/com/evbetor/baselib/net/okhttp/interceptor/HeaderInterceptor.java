/*
 * Reads access_token from shared preferences on every request. When it is non-empty, it sets the
 * Authorization header to Bearer plus the token, replacing any existing value. When it is null or
 * empty, the request goes out unchanged.
 */
package com.evbetor.baselib.net.okhttp.interceptor;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPStaticUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 已登录时给请求加上 Authorization: Bearer token
 */
public class HeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = SPStaticUtils.getString("access_token");
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().header("Authorization", "Bearer " + token).build();
        }
        return chain.proceed(request);
    }
}
