/*
 * Event holding a status code. ResponseInterceptor posts it with CODE_INVALID, 401, when a request
 * is rejected as unauthorized.
 */
package com.evbetor.baselib.event;

/**
 * 登录失效事件
 */
public class LoginInvalidEvent {
    public static final int CODE_INVALID = 401;

    private final int code;

    public LoginInvalidEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
