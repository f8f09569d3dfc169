package com.evbetor.proprietor;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.evbetor.baselib.AppConfig;
import com.evbetor.baselib.logger.PrefixedLogPrinter;
import com.evbetor.baselib.net.SslHelper;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

/**
 * The app's Application: gives the network layer its context before the first request and
 * initialises the libraries that need one.
 */
public class ProprietorApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // OkHttpClientFactory reads this context in its static initialiser.
        SslHelper.setAppContext(this);
        Utils.init(this);
        Logger.addLogAdapter(new AndroidLogAdapter(PrettyFormatStrategy.newBuilder()
                .logStrategy(new PrefixedLogPrinter())
                .build()) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return AppConfig.LOG_ENABLED;
            }
        });
    }
}
