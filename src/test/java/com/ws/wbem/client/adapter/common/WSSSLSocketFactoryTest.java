/*
 * Checks that WSSSLSocketFactory applies the given cipher suites and protocols to its sockets,
 * that its hostname verifier accepts localhost but not the other name tried, and that an
 * unloadable truststore throws KeyManagementException.
 */
package com.ws.wbem.client.adapter.common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.net.InetAddress;
import java.net.ServerSocket;
import java.security.KeyManagementException;

import javax.net.ssl.SSLSocket;

import org.junit.Test;

public class WSSSLSocketFactoryTest {

    @Test
    public void socketsGetTheGivenSuitesAndProtocols() throws Exception {
        // The suite list is comma-separated, and the spaces around the comma are trimmed, as the
        // enabled suites show.
        WSSSLSocketFactory factory = new WSSSLSocketFactory(
                "TLS_AES_128_GCM_SHA256 , TLS_AES_256_GCM_SHA384", "TLSv1.3");

        // A loopback server socket with backlog 1 gives the client something to connect to;
        // reading the enabled settings needs no TLS handshake.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
                SSLSocket socket = (SSLSocket) factory.createSocket("localhost", server.getLocalPort())) {
            assertArrayEquals(new String[] { "TLS_AES_128_GCM_SHA256", "TLS_AES_256_GCM_SHA384" },
                    socket.getEnabledCipherSuites());
            assertArrayEquals(new String[] { "TLSv1.3" }, socket.getEnabledProtocols());
        }
        assertTrue(factory.getLocalHostnameVerifier().verify("localhost", null));
        assertFalse(factory.getLocalHostnameVerifier().verify("wbem.example", null));
    }

    @Test(expected = KeyManagementException.class)
    public void aTruststoreThatCannotBeLoadedIsRefused() throws Exception {
        new WSSSLSocketFactory("no-such.jks", "secret", "no-such-trust.jks", (String) null, (String) null);
    }
}
