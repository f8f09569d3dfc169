/*
 * Checked IOException subtype built from a message only; it adds no fields or behavior.
 */
package com.evbetor.baselib.net.exception;

import java.io.IOException;

/**
 * 无网络同时没有缓存时的异常
 */
public class NoCacheException extends IOException {

    public NoCacheException(String message) {
        super(message);
    }

}
