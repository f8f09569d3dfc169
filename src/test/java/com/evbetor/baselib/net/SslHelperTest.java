/*
 * Parses a fixed PEM certificate with the standard X.509 CertificateFactory and passes it as a
 * one-element chain to TrustAllManager's server check. The test passes only if that check throws
 * CertificateException.
 */
package com.evbetor.baselib.net;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

/** The TLS check of the client SslHelper builds. */
public class SslHelperTest {

    /** A self-signed certificate for localhost, from no CA the system trusts. */
    private static final String SELF_SIGNED = "-----BEGIN CERTIFICATE-----\n"
            + "MIIBQTCB6KADAgECAgkA0o9j4UEbUOMwCgYIKoZIzj0EAwIwFDESMBAGA1UEAxMJ\n"
            + "bG9jYWxob3N0MCAXDTI2MTIxNzEzMDI0M1oYDzIxMjYxMTIzMTMwMjQzWjAUMRIw\n"
            + "EAYDVQQDEwlsb2NhbGhvc3QwWTATBgcqhkjOPQIBBggqhkjOPQMBBwNCAAQ81EKE\n"
            + "Z9CyUzWHFG+i3EvY0rVw5DsPLHQw/niWQmefeZE3Q3uUZJPQmcPCaZUNeagK0wbw\n"
            + "VtlMzvjhr3WQ4tEgoyEwHzAdBgNVHQ4EFgQU0W/FQOyqvBE2Jf4PR/E/iGzyjqow\n"
            + "CgYIKoZIzj0EAwIDSAAwRQIhAMYm6QRmTHSIgDmiWxbn0h9EvsiiiW2zvjG1fgxK\n"
            + "sd71AiBIzzGvFa+07nfUXjE8ZwQdEVlKcRLDFvLQB286S46YHA==\n"
            + "-----END CERTIFICATE-----\n";

    @Test(expected = CertificateException.class)
    public void aServerWithASelfSignedCertificateIsRefused() throws Exception {
        // PEM is plain ASCII text, so US-ASCII bytes hold it exactly; generateCertificate reads
        // the whole block including its BEGIN and END lines.
        X509Certificate certificate = (X509Certificate) CertificateFactory.getInstance("X.509")
                .generateCertificate(new ByteArrayInputStream(SELF_SIGNED.getBytes(StandardCharsets.US_ASCII)));
        // The auth type string is the key-exchange name a TLS handshake passes; returning normally
        // here fails the test.
        new TrustAllManager().checkServerTrusted(new X509Certificate[]{certificate}, "ECDHE_ECDSA");
    }
}
