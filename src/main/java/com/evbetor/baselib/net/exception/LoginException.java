/*
 * Checked IOException subtype that carries only a message and adds no state of its own.
 */
package com.evbetor.baselib.net.exception;

import java.io.IOException;

public class LoginException extends IOException {

    public LoginException(String message) {
        super(message);
    }

}
