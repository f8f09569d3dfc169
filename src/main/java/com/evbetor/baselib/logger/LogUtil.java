package com.evbetor.baselib.logger;

import d.c.a.k;

public class LogUtil {


    private static boolean enabled = true;

    public static void logVerbose(String content) {
        if (!isEnabled()) {
            return;
        }
        k.a((Object) content);
    }

    public static void logVerbose(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        k.a((Object) (tag + " == " + content));
    }

    public static boolean isEnabled() {
        enabled = true;
        return enabled;
    }

    public static void logDebug(String content) {
        if (!isEnabled()) {
            return;
        }
        k.b(content);
    }

    public static void logDebug(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        k.b(tag + " == " + content);
    }

    public static void logInfo(String content) {
        if (!isEnabled()) {
            return;
        }
        k.c(content);
    }

    public static void logInfo(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        k.c(tag + " == " + content);
    }

    public static void logError(String content) {
        if (!isEnabled()) {
            return;
        }
        k.e(content);
    }

    public static void logError(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        k.e(tag + " == " + content);
    }

}
