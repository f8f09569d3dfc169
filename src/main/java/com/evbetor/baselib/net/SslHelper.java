/*
 * Holds the application Context and the bytes of one certificate read from assets, and builds TLS
 * socket factories from them. setAppContext must run before loadCertificate, which must run before
 * createTrustedSslSocketFactory; that method puts the single certificate in an empty KeyStore so
 * the resulting TLS context trusts only it. createSslSocketFactory instead relies on
 * TrustAllManager.
 */
package com.evbetor.baselib.net;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;

public class SslHelper {
    private static Context appContext;

    private static byte[] certificateBytes;


    public static void setAppContext(Context appContext) {
        SslHelper.appContext = appContext;
    }

    /**
     * 从assets加载证书
     */
    public static synchronized void loadCertificate(String certificateName) {
        InputStream inputStream = null;
        try {
            // A null context throws NullPointerException, which the IOException handler does not
            // catch.
            inputStream = getAppContext().getAssets().open(certificateName);
            int count;
            List<byte[]> byteList = new ArrayList<>();
            int total = 0;
            // Reads the asset in chunks sized by available() until it reports 0, then joins them;
            // chunks of 1000 and 200 bytes give a 1200-byte array copied at offsets 0 and 1000.
            while ((count = inputStream.available()) > 0) {
                byte[] buffer = new byte[count];
                inputStream.read(buffer);
                byteList.add(buffer);
                total += count;
            }
            // Built in a local and published only at the end, so a failed read leaves the previous
            // certificate bytes, or null, in place.
            byte[] certificateBytes = new byte[total];
            int offset = 0;
            for (byte[] buffer : byteList) {
                int bufLen = buffer.length;
                System.arraycopy(buffer, 0, certificateBytes, offset, bufLen);
                offset += bufLen;
            }
            SslHelper.certificateBytes = certificateBytes;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

    }


    public static byte[] getCertificateBytes() {
        return certificateBytes;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static HostnameVerifier createHostnameVerifier() {
        return new TrustAllHostnameVerifier();
    }

    public static SSLSocketFactory createSslSocketFactory() {
        try {
            // No key managers, so no client certificate is offered; server checks go through
            // TrustAllManager, and any failure is rethrown unchecked.
            SSLContext ssl = SSLContext.getInstance("SSL");
            ssl.init(null, createTrustManagers(), new SecureRandom());
            return ssl.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static SSLSocketFactory createTrustedSslSocketFactory() {
        SSLSocketFactory ssfFactory = null;
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X.509");

            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            // Loading from null creates an empty store to hold the one certificate.
            keyStore.load(null); // 不需提供输入流

            // 信任从assets加载的证书
            ByteArrayInputStream certificateInputStream;
            try {
                // Null bytes from a missing loadCertificate call, or bytes that do not parse as
                // X.509, fail here and surface from the outer catch as RuntimeException.
                certificateInputStream = new ByteArrayInputStream(getCertificateBytes());
                Certificate ca = cf.generateCertificate(certificateInputStream);
                keyStore.setCertificateEntry("0", ca);
                certificateInputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            SSLContext context = SSLContext.getInstance("TLS");
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // The trust managers consult only this key store, so servers must chain to the loaded
            // certificate.
            trustManagerFactory.init(keyStore);
            context.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
            ssfFactory = context.getSocketFactory();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

        return ssfFactory;
    }


    private static TrustManager[] createTrustManagers() {
        return new TrustManager[]{new TrustAllManager()};
    }
}
