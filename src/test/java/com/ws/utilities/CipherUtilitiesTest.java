/*
 * Checks CipherUtilities against the JVM's supported cipher list: every default cipher is
 * supported, and validateCiphers reports only the names that are unsupported.
 */
package com.ws.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CipherUtilitiesTest {

    @Test
    public void validateCiphersNamesTheUnsupportedOnes() throws Exception {
        String[] supported = CipherUtilities.getSupportedJavaCiphers();
        List<String> supportedList = Arrays.asList(supported);
        assertTrue(supportedList.containsAll(Arrays.asList(CipherUtilities.getDefaultJavaCiphers())));

        // Needs at least two supported ciphers; an all-valid list and a null list both give null.
        assertNull(CipherUtilities.validateCiphers(new String[] { supported[0], supported[1] }));
        // Unsupported names come back bracketed in input order, with the valid name between them
        // skipped.
        assertEquals("[X, Y]", CipherUtilities.validateCiphers(new String[] { "X", supported[0], "Y" }));
        assertNull(CipherUtilities.validateCiphers(null));
    }
}
