/*
 * Passes each request on unchanged, then rewrites the response headers so OkHttp may store the
 * response in its cache.
 */
package com.evbetor.baselib.net.okhttp.interceptor;

import com.evbetor.baselib.net.okhttp.OkType;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 让应答可以写入缓存(每次仍向服务器请求), 供无网络时读取
 */
public class CacheInterceptor implements Interceptor {

    public CacheInterceptor(OkType type) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        return response.newBuilder()
                .removeHeader("Pragma")
                .header("Cache-Control", "public, max-age=0")
                .build();
    }
}
