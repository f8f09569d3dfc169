/*
 * Retrofit converter factory that tries the scalars factory first and falls back to Gson for both
 * response and request bodies. The order matters because Gson also accepts String. Trying scalars
 * first keeps String and primitive bodies as plain text.
 */
package com.evbetor.baselib.net.okhttp.converter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * String 和基本类型按纯文本转换, 其余按 json 转换
 */
public class CustomConverterFactory extends Converter.Factory {
    private final Converter.Factory scalars = ScalarsConverterFactory.create();
    private final Converter.Factory gson = GsonConverterFactory.create();

    public static CustomConverterFactory create() {
        return new CustomConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Scalars returns null for types it does not handle. So a String body is read as raw text,
        // while a BaseBean type falls through to Gson.
        Converter<ResponseBody, ?> converter = scalars.responseBodyConverter(type, annotations, retrofit);
        return converter != null ? converter : gson.responseBodyConverter(type, annotations, retrofit);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Converter<?, RequestBody> converter = scalars.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
        return converter != null ? converter : gson.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
