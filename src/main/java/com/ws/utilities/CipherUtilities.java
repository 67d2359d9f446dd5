/*
 * Queries the JVM's default SSL server socket factory for its default and supported cipher suite
 * names, and checks a caller's list of suite names against the supported set. Any failure while
 * getting the factory or its lists is reported as a WBEMException with CIM_ERR_FAILED, with the
 * original throwable kept as its cause.
 */
package com.ws.utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLServerSocketFactory;
import javax.wbem.WBEMException;

public class CipherUtilities {
	
	
	/**
	 * getDefaultJavaCiphers.
	 * 
	 * @return String[]
	 * @throws WBEMException
	 */
	public static String[] getDefaultJavaCiphers() throws WBEMException {

		String[] enabledCiphers = null;
		SSLServerSocketFactory sslfact = null;
		try {
			sslfact = (SSLServerSocketFactory) SSLServerSocketFactory.getDefault();
			enabledCiphers = sslfact.getDefaultCipherSuites();
		} catch (Throwable e) {
			// Catching Throwable means errors as well as exceptions from SSL setup surface as a
			// WBEMException.
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "Could not determine enabled ciphers", null, e);
		}

		return enabledCiphers;

	}

	/**
	 * getSupportedJavaCiphers.
	 * 
	 * @return String[]
	 * @throws WBEMException
	 */
	public static String[] getSupportedJavaCiphers() throws WBEMException {

		String[] enabledCiphers;
		SSLServerSocketFactory sslfact = null;

		try {
			sslfact = (SSLServerSocketFactory) SSLServerSocketFactory.getDefault();
			enabledCiphers = sslfact.getSupportedCipherSuites();
		} catch (Throwable e) {
			throw new WBEMException(WBEMException.CIM_ERR_FAILED, "Could not determine supported ciphers", null, e);
		}

		return enabledCiphers;

	}

	
	/**
	 * validateCiphers.
	 * 
	 * @param pCiphers
	 * @return the unsupported ciphers as a string, or null if all are supported
	 * @throws WBEMException
	 */
	public static String validateCiphers(String[] pCiphers) throws WBEMException {
		
		
		ArrayList<String> lInvalidNames = new ArrayList<String>();

		if (null != pCiphers) {
			String[] lCiphers = CipherUtilities.getSupportedJavaCiphers();

			// convert to list for comparison
			List<String> lCipherList = Arrays.asList(lCiphers);

			// Each given name is checked by exact, case-sensitive match, and duplicates are kept,
			// so {"X","X"} with X unsupported yields "[X, X]".
			for (String lCipher : pCiphers) {
				if (!lCipherList.contains(lCipher)) {
					lInvalidNames.add(lCipher);
				}
			}
		}

		// A null array and a fully supported one both give null; otherwise ArrayList.toString
		// formats the misses as "[A, B]".
		if (true == lInvalidNames.isEmpty()) {
			return null;
		}
		else {
			return lInvalidNames.toString();
		}

	}


}
