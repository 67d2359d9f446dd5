/*
 * Builds a TLS socket factory from an SSLContext that can be given key managers from a JKS
 * keystore and trust managers from a JKS truststore. Each of the five createSocket overloads asks
 * the context's factory for a socket and then replaces its enabled cipher suites and protocols
 * with the configured lists, if they were given. Comma-separated lists are split by one
 * constructor before reaching the main constructor. Building an instance also installs a hostname
 * verifier as the process-wide HttpsURLConnection default.
 */
package com.ws.wbem.client.adapter.common;

import java.io.FileInputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * SSL socket factory that applies the configured cipher suites and protocols
 * to every socket it creates.
 * 
 */
public class WSSSLSocketFactory extends SSLSocketFactory {
	/**
	 * Accepts the exact hostname "localhost" and passes any other name to the verifier that was
	 * the default before this one, unless trustAll is set.
	 */
	static class LocalHostnameVerifier implements HostnameVerifier {
		
		private final HostnameVerifier defaultVerifier;
		private final boolean trustAll;
		
		/**
		 * The old default is read before this instance replaces it, so verify delegates to the
		 * earlier verifier and not back to itself; each new instance wraps the one installed
		 * before it.
		 */
		private LocalHostnameVerifier(boolean pTrustAll) {
			trustAll = pTrustAll;
			defaultVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
			HttpsURLConnection.setDefaultHostnameVerifier(this);
		}
		
		public boolean verify(String hostname, SSLSession session) {
			if (hostname.equals("localhost"))
				return true;
			if (!trustAll)
				return defaultVerifier.verify(hostname, session);
			return true;
		}

	}
    static TrustManager[] trustAllCerts = new TrustManager[] { new X509TrustManager() {
            public void checkClientTrusted (X509Certificate[] certs, String authType) { }
            public void checkServerTrusted (X509Certificate[] certs, String authType) { }
            public X509Certificate[] getAcceptedIssuers() { return null; } } };

    /**
     * Produces the real sockets; this class only adjusts their settings.
     */
    private final SSLSocketFactory parentFactory;
	/**
	 * A null list leaves the context's default cipher suites on each socket; protocols below
	 * follow the same rule.
	 */
	private final String ciphers[];
	private final String protocols[];
	private final LocalHostnameVerifier localHostVerifier;

	protected WSSSLSocketFactory(String[] pSslCiphers, String[] pSslProtocols) throws KeyManagementException, NoSuchAlgorithmException{
		this(null, null, null, pSslCiphers, pSslProtocols);
	}
	
	protected WSSSLSocketFactory(String pSslCiphers, String pSslProtocols) throws KeyManagementException, NoSuchAlgorithmException {
		this(null, null, null, pSslCiphers, pSslProtocols);
	}

	/**
	 * Splits on commas and the whitespace around them, so "TLSv1.2 , TLSv1.3" becomes {"TLSv1.2",
	 * "TLSv1.3"}; a null string stays null and keeps the defaults.
	 */
	protected WSSSLSocketFactory(String pKeystore, String pKeystorePassword, String pTruststore, String pCiphers, String pProtocols) throws KeyManagementException, NoSuchAlgorithmException{
		this(pKeystore, pKeystorePassword, pTruststore, (pCiphers != null ? pCiphers.split("\\s*,\\s*") : null), (pProtocols != null ? pProtocols.split("\\s*,\\s*") : null));
	}
	
	
	protected WSSSLSocketFactory(String pKeystore, String pKeystorePassword, String pTruststore, String[] pSslCiphers, String[] pSslProtocols) throws KeyManagementException, NoSuchAlgorithmException {
		SSLContext ctx = SSLContext.getInstance("TLS");
		KeyManager km [] = null;
		// The platform's default trust managers are used unless both a keystore and a truststore are given.
		TrustManager tm [] = null;

		if (pKeystore != null) {
			// Null when the password is missing or loading fails, in which case init falls back to
			// the default key managers.
			km = getKeyManagerArray(pKeystore, pKeystorePassword);
			if (pTruststore != null)
				tm = getTrustManagerArray(pTruststore);
		}
		// Created before ctx.init, so the global default hostname verifier is replaced even if
		// init then fails.
		localHostVerifier = new LocalHostnameVerifier(false);
	    // A null third argument lets the context choose its own random source.
	    ctx.init(km, tm, null);
		parentFactory = ctx.getSocketFactory();
		ciphers = pSslCiphers;
		protocols = pSslProtocols;
	}
	
	/**
	 * The cast holds because the factory comes from an SSLContext. Settings are applied before the
	 * socket is returned, so they are in place before the handshake starts on first use.
	 */
	public Socket createSocket(InetAddress pAddress, int pPort) throws IOException {
		SSLSocket sock = (SSLSocket) (parentFactory.createSocket(pAddress, pPort));
		setCiphers(sock);
		setProtocols(sock);
		return sock;
	}

	public Socket createSocket(InetAddress pAddress, int pPort,
			InetAddress pLocalAddress, int pLocalPort) throws IOException {
		SSLSocket sock = (SSLSocket) (parentFactory.createSocket(pAddress, pPort, pLocalAddress, pLocalPort));
		setCiphers(sock);
		setProtocols(sock);
		return sock;
	}

	/**
	 * Layers TLS over an already connected socket; with pAutoClose set, closing the TLS socket
	 * also closes the underlying one.
	 */
	public Socket createSocket(Socket pParentSocket, String pHost, int pPort, boolean pAutoClose) throws IOException {
		SSLSocket sock = (SSLSocket) (parentFactory.createSocket(pParentSocket, pHost, pPort, pAutoClose));
		setCiphers(sock);
		setProtocols(sock);
		return sock;
	}

	public Socket createSocket(String pHost, int pPort) throws IOException, UnknownHostException {
		SSLSocket sock = (SSLSocket) (parentFactory.createSocket(pHost, pPort));
		setCiphers(sock);
		setProtocols(sock);
		return sock;
	}

	public Socket createSocket(String pHost, int pPort, InetAddress pLocalHost, int pLocalPort) throws IOException, UnknownHostException {
		SSLSocket sock = (SSLSocket) (parentFactory.createSocket(pHost, pPort, pLocalHost, pLocalPort));
		setCiphers(sock);
		setProtocols(sock);
		return sock;
	}

	public String[] getDefaultCipherSuites() {
		return parentFactory.getDefaultCipherSuites();
	}

	/**
	 * Needs both the path and the password, otherwise it returns null. The password is used in
	 * kmf.init to unlock the private keys, and any failure is swallowed and also yields null.
	 */
	private KeyManager[] getKeyManagerArray(String pKeystore, String pKeystorePasswd) {
		KeyManagerFactory kmf;
		KeyManager[] km = null;
		try {
			if (pKeystore != null && pKeystorePasswd != null) {
				kmf = KeyManagerFactory.getInstance("SunX509");
				KeyStore ks = KeyStore.getInstance("JKS");
				ks.load(new FileInputStream(pKeystore), null);
				kmf.init(ks, pKeystorePasswd.toCharArray());
				km = kmf.getKeyManagers();
			}
		} catch (Exception ex) {
		}
		return km;
	}
	
	/**
	 * Gives subclasses and classes in this package the verifier that this instance installed.
	 */
	protected LocalHostnameVerifier getLocalHostnameVerifier() {
		return localHostVerifier;
	}

	public String[] getSupportedCipherSuites() {
		return parentFactory.getSupportedCipherSuites();
	}

	/**
	 * Unlike the keystore loader, any failure here is rethrown as KeyManagementException, so a bad
	 * truststore stops construction.
	 */
	private TrustManager[] getTrustManagerArray(String pTruststore) throws KeyManagementException {
		TrustManager tm[] = null;
		TrustManagerFactory tmf;
		try {
			if (pTruststore != null) {
				tmf = TrustManagerFactory.getInstance("SunX509");
				KeyStore ts = KeyStore.getInstance("JKS");
				ts.load(new FileInputStream(pTruststore), null);
				tmf.init(ts);
				tm = tmf.getTrustManagers();
			}
		} catch (Exception ex) {
			throw new KeyManagementException(ex);
		}
		
        return tm;
	}
	
	/**
	 * Replaces the socket's whole enabled list; a name the socket does not support makes
	 * setEnabledCipherSuites throw IllegalArgumentException, which reaches the createSocket
	 * caller.
	 */
	private void setCiphers(SSLSocket pSock) {
		if (pSock != null && ciphers != null) {
			pSock.setEnabledCipherSuites(ciphers);
		}
	}
	
	/**
	 * Same replacement rule as setCiphers, applied to the enabled protocol list.
	 */
	private void setProtocols(SSLSocket pSock) {
		if (pSock != null && protocols != null) {
			pSock.setEnabledProtocols(protocols);
		}
	}
}
