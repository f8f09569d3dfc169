/*
 * Builds and caches two OkHttpClient instances, chosen by OkType through getClient, so callers
 * reuse them and one shared disk cache. Both clients get 60-second connect and read timeouts, a
 * CookieStore each, and the same Cache rooted in FileUtils.getCloudDriverDir. Both use the same
 * interceptors, except that the NO_CER client also takes SslHelper's hostname verifier and socket
 * factory and omits ResponseInterceptor. The app context is read when the class first loads, so
 * SslHelper must hold a context by then.
 */
package com.evbetor.baselib.net.okhttp;

import android.content.Context;

import com.evbetor.baselib.net.SslHelper;
import com.evbetor.baselib.net.okhttp.cookie.CookieStore;
import com.evbetor.baselib.net.okhttp.interceptor.CacheInterceptor;
import com.evbetor.baselib.net.okhttp.interceptor.CommonInterceptor;
import com.evbetor.baselib.net.okhttp.interceptor.HeaderInterceptor;
import com.evbetor.baselib.net.okhttp.interceptor.ResponseInterceptor;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class OkHttpClientFactory {

    private static Context appContext = SslHelper.getAppContext().getApplicationContext();

    /** 最多缓存 100 MB */
    public static final long CACHE_SIZE = 100 * 1024 * 1024;

    private static OkHttpClient commonClient;
    private static OkHttpClient noCertClient;
    private static Cache sharedCache;

    /**
     * Lazy init shares one Cache across both clients, since OkHttp expects a single Cache per
     * directory. Only the first call's directory is used; later arguments are ignored.
     */
    private static synchronized Cache getCache(File file) {
        if (sharedCache == null) {
            sharedCache = new Cache(file, CACHE_SIZE);
        }
        return sharedCache;
    }

    private static synchronized OkHttpClient getCommonClient() {
        if (commonClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.cookieJar(new CookieStore());
            File file = FileUtils.getCloudDriverDir();
            builder.cache(getCache(file));
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            // Level NONE keeps the logging interceptor in the chain but makes it write nothing.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            // Application interceptors run once per call, ahead of the cache. Network interceptors
            // run in the order added, only for requests that reach the network, and see the raw
            // response before it is cached.
            builder.addInterceptor(new CommonInterceptor(OkType.COMMON, appContext))
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new CacheInterceptor(OkType.COMMON))
                .addNetworkInterceptor(new ResponseInterceptor());
            commonClient = builder.build();
        }
        return commonClient;
    }

    /**
     * A null type makes the switch throw NullPointerException; each current OkType value has a
     * case.
     */
    public static OkHttpClient getClient(OkType type) {
        OkHttpClient httpClient = null;
        switch (type) {
            case COMMON:
                httpClient = getCommonClient();
                break;
            case NO_CER:
                httpClient = getNoCertClient();
                break;
        }
        return httpClient;
    }

    /**
     * Same setup as the common client plus SslHelper's TLS pieces; it shares sharedCache through
     * getCache.
     */
    private static OkHttpClient getNoCertClient() {
        if (noCertClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            builder.hostnameVerifier(SslHelper.createHostnameVerifier());
            builder.sslSocketFactory(SslHelper.createSslSocketFactory());
            builder.connectTimeout(60L, TimeUnit.SECONDS);
            builder.readTimeout(60L, TimeUnit.SECONDS);
            builder.cookieJar(new CookieStore());
            File file = FileUtils.getCloudDriverDir();
            builder.cache(getCache(file));
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
            builder.addInterceptor(new CommonInterceptor(OkType.COMMON, appContext))
                .addInterceptor(loggingInterceptor)
                .addNetworkInterceptor(new HeaderInterceptor())
                .addNetworkInterceptor(new CacheInterceptor(OkType.COMMON));
            noCertClient = builder.build();
        }
        return noCertClient;
    }

}
