/*
 * Builds Retrofit clients that share RxJava call adapters and OkHttp clients from
 * OkHttpClientFactory, differing in how bodies are converted: the custom converter, Gson, Gson
 * with a fixed date format, or scalars. Each variant lives in its own static slot. Most variants
 * are built on the first call and reused, so a different base URL passed later has no effect until
 * setEnvironment clears the slots. createRetrofit alone builds a fresh, uncached instance on every
 * call.
 */
package com.evbetor.baselib.net;

import com.google.gson.GsonBuilder;
import com.evbetor.baselib.net.okhttp.OkHttpClientFactory;
import com.evbetor.baselib.net.okhttp.OkType;
import com.evbetor.baselib.net.okhttp.converter.CustomConverterFactory;

import retrofit2.Converter;
import retrofit2.Retrofit;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit的工厂类
 */
public abstract class RetrofitFactory {
    /**
     * Last value passed to setEnvironment; starts at 0.
     */
    public static int environment = 0;

    private static Retrofit defaultRetrofit;
    /**
     * json的Retrofit对象
     */
    private static Retrofit jsonRetrofit;
    /**
     * 自定义converter的Retrofit对象
     */
    private static Retrofit plainRetrofit;

    /**
     * 自定义时间格式的Retrofit对象
     */
    private static Retrofit dateRetrofit;

    /**
     * 按系统证书校验的Retrofit对象
     */
    private static Retrofit noCerRetrofit;


    /**
     * Lazily builds the custom-converter instance on the COMMON client; baseUr is used only when
     * the slot is empty.
     */
    protected static Retrofit getDefaultRetrofit(final String baseUr) {

        if (defaultRetrofit == null) {
            CustomConverterFactory converterFactory = CustomConverterFactory.create();

            defaultRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUr)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(OkHttpClientFactory.getClient(OkType.COMMON))
                    .build();
        }

        return defaultRetrofit;
    }

    /**
     * 创建Retrofit
     *
     * @param baseUrl baseUrl
     * @param factory converter工厂
     * @return 使用指定Converter的Retrofit
     */
    protected static Retrofit createRetrofit(String baseUrl, Converter.Factory factory) {
        // Not cached: each call builds a new Retrofit with the given converter over the COMMON
        // client.
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(factory)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(OkHttpClientFactory.getClient(OkType.COMMON))
                .build();
    }


    /**
     * 设置当前环境
     *
     * @param environment 环境类型
     */
    public static void setEnvironment(int environment) {
        // Clearing all six slots makes each getter rebuild on its next call with whatever base URL
        // it then receives.
        RetrofitFactory.environment = environment;
        dateRetrofit = null;
        commonRetrofit = null;
        noCerRetrofit = null;
        defaultRetrofit = null;
        jsonRetrofit = null;
        plainRetrofit = null;
    }


    /**
     * @param baseUrl 根地址
     * @return 使用自定义converter的Retrofit对象
     */
    protected static Retrofit getPlainRetrofit(final String baseUrl) {
        // Same configuration as getDefaultRetrofit, but cached in a separate slot, so the two can
        // hold different base URLs.
        if (plainRetrofit == null) {
            CustomConverterFactory converterFactory = CustomConverterFactory.create();

            plainRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(converterFactory)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(OkHttpClientFactory.getClient(OkType.COMMON))
                    .build();
        }
        return plainRetrofit;
    }



    public static Retrofit getDateRetrofit(String baseUrl) {
        if (dateRetrofit == null) {
            // The pattern reads date strings as year-month-day, a literal T, hours:minutes:seconds
            // and an RFC 822 zone such as +0800.
            GsonConverterFactory f = GsonConverterFactory.create(
                    new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
            );

            dateRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(f)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(OkHttpClientFactory.getClient(OkType.COMMON))
                    .build();
        }
        return dateRetrofit;
    }



    /**
     * 获取按系统证书和主机名校验的Retrofit对象
     * 用于网络请求
     *
     * @param baseUrl 根地址
     * @return 按系统证书校验的Retrofit对象
     */
    protected static Retrofit getNoCerRetrofit(final String baseUrl) {
        if (noCerRetrofit == null || !noCerRetrofit.baseUrl().equals(baseUrl)) {
            // Scalars converter: bodies map to and from String and primitive types rather than
            // parsed objects.
            ScalarsConverterFactory f = ScalarsConverterFactory.create();

            // Uses the NO_CER client rather than COMMON; otherwise built like getCommonRetrofit.
            noCerRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(f)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(OkHttpClientFactory.getClient(OkType.NO_CER))// 按系统证书和主机名校验的okHttpClient
                    .build();
        }
        return noCerRetrofit;
    }

    /**
     * Declared after its first use, yet cleared by setEnvironment like the other slots.
     */
    private static Retrofit commonRetrofit;

    /**
     * 获取通用的Retrofit对象
     *
     * @param baseUrl 根地址
     * @return 通用的Retrofit对象
     */
    protected static Retrofit getCommonRetrofit(final String baseUrl) {
        // Cached scalars variant on the COMMON client; baseUrl matters only on the first call
        // after a reset.
        if (commonRetrofit == null) {
            ScalarsConverterFactory f = ScalarsConverterFactory.create();

            commonRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(f)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(OkHttpClientFactory.getClient(OkType.COMMON))
                    .build();
        }
        return commonRetrofit;
    }

    /**
     * 使用json解析的Retrofit
     *
     * @param baseUrl 根地址
     * @return json解析
     * 请求和响应都使用json解析
     */
    protected static Retrofit getJsonRetrofit(final String baseUrl) {
        if (jsonRetrofit == null) {
            // Default Gson with no custom date format, so request bodies are serialized and
            // responses parsed as JSON.
            GsonConverterFactory f = GsonConverterFactory.create();

            jsonRetrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(f)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .client(OkHttpClientFactory.getClient(OkType.COMMON))
                    .build();
        }
        return jsonRetrofit;
    }

}
