/*
 * Checks lookups in the WSIStandardMessages bundle: a known ID resolves for the default locale and
 * for a list of locales, and an unknown ID throws MissingResourceException.
 */
package com.ws.utilities;

import static org.junit.Assert.assertEquals;

import java.util.Locale;
import java.util.MissingResourceException;

import org.junit.Test;

public class ResourcesTest {

    private final Resources mResources = new Resources("com.ws.utilities.WSIStandardMessages");

    @Test
    public void loadsAStringForTheDefaultLocaleAndForAListOfLocales() {
        assertEquals("The target could not be found.", mResources.loadString("ERROR_TARGET_NOT_FOUND"));
        // Listing German first still yields the English text.
        assertEquals("The target could not be found.", mResources.loadString("ERROR_TARGET_NOT_FOUND",
                new Locale[] { Locale.GERMAN, Locale.ENGLISH }));
    }

    @Test(expected = MissingResourceException.class)
    public void anUnknownIdThrows() {
        mResources.loadString("NO_SUCH_ID", Locale.ENGLISH);
    }
}
