package com.evbetor.baselib.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        return true;
    }
}
