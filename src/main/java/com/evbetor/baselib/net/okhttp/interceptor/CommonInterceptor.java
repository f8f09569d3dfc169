/*
 * Makes offline requests read only from the cache. Connectivity is checked once per request. When
 * offline, the request is forced to the cache. If the cache has nothing for it, the response is
 * turned into a NoCacheException carrying a message to check the network. Online requests pass
 * through unchanged.
 */
package com.evbetor.baselib.net.okhttp.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.evbetor.baselib.net.exception.NoCacheException;
import com.evbetor.baselib.net.okhttp.HttpStatusCodes;
import com.evbetor.baselib.net.okhttp.OkType;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 无网络时只读缓存; 无网络又没有缓存时抛出 NoCacheException
 */
public class CommonInterceptor implements Interceptor {
    private final Context context;

    public CommonInterceptor(OkType type, Context context) {
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // Read once and used both before and after proceeding, so both checks agree even if the
        // network changes in between.
        boolean connected = isConnected();
        if (!connected) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        Response response = chain.proceed(request);
        // Checked only when offline. OkHttp answers a cache-only request it cannot satisfy with a
        // synthetic 504 instead of throwing, and this status comparison is what catches that case.
        if (!connected && response.code() == HttpStatusCodes.gatewayTimeout) {
            // Closed before throwing, because the caller never receives this response to close it.
            response.close();
            throw new NoCacheException("网络不可用，请检查网络");
        }
        return response;
    }

    private boolean isConnected() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no network is active, which counts as offline.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
