package com.evbetor.baselib.net;

import com.google.gson.GsonBuilder;
import com.evbetor.baselib.net.okhttp.OkHttpClientFactory;
import com.evbetor.baselib.net.okhttp.OkType;
import com.evbetor.baselib.net.okhttp.converter.CustomConverterFactory;

import g.w;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * Retrofit的工厂类
 */
public abstract class RetrofitFactory {
    public static int environment = 0;

    private static w defaultRetrofit;
    /**
     * json的Retrofit对象
     */
    private static w jsonRetrofit;
    /**
     * 自定义converter的Retrofit对象
     */
    private static w plainRetrofit;

    /**
     * 自定义时间格式的Retrofit对象
     */
    private static w dateRetrofit;

    /**
     * 无证书校验的Retrofit对象
     */
    private static w noCerRetrofit;


    protected static w getDefaultRetrofit(final String baseUr) {

        if (defaultRetrofit == null) {
            CustomConverterFactory converterFactory = CustomConverterFactory.create();

            defaultRetrofit = new w.a_2()
                    .a(baseUr)
                    .a(converterFactory)
                    .a(RxJavaCallAdapterFactory.a())
                    .a(OkHttpClientFactory.getClient(OkType.COMMON))
                    .a();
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
    protected static w createRetrofit(String baseUrl, g.e_2.a_2 factory) {
        return new w.a_2()
                .a(baseUrl)
                .a(factory)
                .a(RxJavaCallAdapterFactory.a())
                .a(OkHttpClientFactory.getClient(OkType.COMMON))
                .a();
    }


    /**
     * 设置当前环境
     *
     * @param environment 环境类型
     */
    public static void setEnvironment(int environment) {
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
    protected static w getPlainRetrofit(final String baseUrl) {
        if (plainRetrofit == null) {
            CustomConverterFactory converterFactory = CustomConverterFactory.create();

            plainRetrofit = new w.a_2()
                    .a(baseUrl)
                    .a(converterFactory)
                    .a(RxJavaCallAdapterFactory.a())
                    .a(OkHttpClientFactory.getClient(OkType.COMMON))
                    .a();
        }
        return plainRetrofit;
    }



    public static w getDateRetrofit(String baseUrl) {
        if (dateRetrofit == null) {
            g.a.a.a_2 f = g.a.a.a_2.a(
                    new GsonBuilder().setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").create()
            );

            dateRetrofit = new w.a_2()
                    .a(baseUrl)
                    .a(f)
                    .a(RxJavaCallAdapterFactory.a())
                    .a(OkHttpClientFactory.getClient(OkType.NO_CER))
                    .a();
        }
        return dateRetrofit;
    }



    /**
     * 获取不做证书校验的Retrofit对象
     * 用于网络请求
     *
     * @param baseUrl 根地址
     * @return 不做证书校验的Retrofit对象
     */
    protected static w getNoCerRetrofit(final String baseUrl) {
        if (noCerRetrofit == null || !noCerRetrofit.a().equals(baseUrl)) {
            g.a.b.c_2 f = g.a.b.c_2.a();

            noCerRetrofit = new w.a_2()
                    .a(baseUrl)
                    .a(f)
                    .a(RxJavaCallAdapterFactory.a())
                    .a(OkHttpClientFactory.getClient(OkType.NO_CER))// 不做证书校验的okHttpClient
                    .a();
        }
        return noCerRetrofit;
    }

    private static w commonRetrofit;

    /**
     * 获取通用的Retrofit对象
     *
     * @param baseUrl 根地址
     * @return 通用的Retrofit对象
     */
    protected static w getCommonRetrofit(final String baseUrl) {
        if (commonRetrofit == null) {
            g.a.b.c_2 f = g.a.b.c_2.a();

            commonRetrofit = new w.a_2()
                    .a(baseUrl)
                    .a(f)
                    .a(RxJavaCallAdapterFactory.a())
                    .a(OkHttpClientFactory.getClient(OkType.COMMON))
                    .a();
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
    protected static w getJsonRetrofit(final String baseUrl) {
        if (jsonRetrofit == null) {
            g.a.a.a_2 f = g.a.a.a_2.a();

            jsonRetrofit = new w.a_2()
                    .a(baseUrl)
                    .a(f)
                    .a(RxJavaCallAdapterFactory.a())
                    .a(OkHttpClientFactory.getClient(OkType.COMMON))
                    .a();
        }
        return jsonRetrofit;
    }

}
