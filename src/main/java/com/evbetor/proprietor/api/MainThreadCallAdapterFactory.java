/*
 * Wraps Retrofit's RxJava 1 call adapter. get asks the delegate for an adapter and, when it gets
 * one, returns a wrapper that keeps the delegate's response type and adds a main-thread observeOn
 * to each Observable it builds.
 */
package com.evbetor.proprietor.api;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Runs each call on an I/O thread and hands its result to the subscriber on the main thread, where
 * the screens' subscribers update their views.
 */
final class MainThreadCallAdapterFactory extends CallAdapter.Factory {

    /**
     * createWithScheduler(io) makes every call the delegate adapts subscribe on Schedulers.io, so
     * the HTTP request leaves the subscribing thread.
     */
    private final CallAdapter.Factory delegate = RxJavaCallAdapterFactory.createWithScheduler(Schedulers.io());

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        final CallAdapter<Object, ?> adapter = (CallAdapter<Object, ?>) delegate.get(returnType, annotations, retrofit);
        // Returning null tells Retrofit that this factory cannot handle the return type, so
        // Retrofit tries the next factory in its list.
        if (adapter == null) {
            return null;
        }
        return new CallAdapter<Object, Object>() {
            @Override
            public Type responseType() {
                return adapter.responseType();
            }

            @Override
            public Object adapt(Call<Object> call) {
                // observeOn moves only the emissions; the request itself still runs on the I/O
                // thread the delegate chose.
                return ((Observable<?>) adapter.adapt(call)).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
