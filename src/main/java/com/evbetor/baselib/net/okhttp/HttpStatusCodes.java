package com.evbetor.baselib.net.okhttp;

/**
 * Named integer constants for HTTP error statuses; as interface fields they are implicitly public
 * static final.
 */
public interface HttpStatusCodes {
    int unauthorized         = 401;
    int forbidden            = 403;
    int notFound             = 404;
    int requestTimeout       = 408;
    int internalServerError  = 500;
    int badGateway           = 502;
    int serviceUnavailable   = 503;
    int gatewayTimeout       = 504;
}
