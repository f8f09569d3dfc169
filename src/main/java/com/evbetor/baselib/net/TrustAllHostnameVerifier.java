package com.evbetor.baselib.net;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

final class TrustAllHostnameVerifier implements HostnameVerifier {
    @Override
    public boolean verify(String hostname, SSLSession session) {
        // The platform's check: the certificate must name the host.
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
