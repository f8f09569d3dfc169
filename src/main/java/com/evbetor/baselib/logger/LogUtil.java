/*
 * Thin static front for the Logger library: each method returns early unless isEnabled() is true,
 * then forwards the text at a fixed priority, and the two-argument forms join tag and content as
 * tag + " == " + content, so ("Net", "ok") logs "Net == ok".
 */
package com.evbetor.baselib.logger;

import com.orhanobut.logger.Logger;

public class LogUtil {


    private static boolean enabled = true;

    /**
     * Logs at debug priority through Logger.d(Object); there is no separate verbose level here.
     */
    public static void logVerbose(String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.d((Object) content);
    }

    public static void logVerbose(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.d((Object) (tag + " == " + content));
    }

    /**
     * Guard shared by every method in this class; a false result drops the message before any tag
     * concatenation.
     */
    public static boolean isEnabled() {
        enabled = true;
        return enabled;
    }

    public static void logDebug(String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.d(content);
    }

    public static void logDebug(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.d(tag + " == " + content);
    }

    public static void logInfo(String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.i(content);
    }

    public static void logInfo(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.i(tag + " == " + content);
    }

    public static void logError(String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.e(content);
    }

    public static void logError(String tag, String content) {
        if (!isEnabled()) {
            return;
        }
        Logger.e(tag + " == " + content);
    }

}
