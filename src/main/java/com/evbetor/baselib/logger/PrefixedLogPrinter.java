/*
 * Writes each message to Android's Log with a digit 0 to 9 prefixed to the tag, never the same
 * digit twice in a row.
 */
package com.evbetor.baselib.logger;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.LogStrategy;

public class PrefixedLogPrinter implements LogStrategy {
    private int lastPrefix;

    // 随机0-9前缀，且与上一次不同
    private String nextPrefix() {
        int prefix = (int) (Math.random() * 10);
        // A repeat is bumped with wraparound: 9 after 9 gives 0.
        if (prefix == lastPrefix)
            prefix = (prefix + 1) % 10;
        lastPrefix = prefix;
        return String.valueOf(prefix);
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        Log.println(priority, nextPrefix() + tag, message);
    }
}
