package com.ws.utilities;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 *   Resources class is used to load single strings from a resource bundle.
 */
public class Resources {

    private static final String ERROR_NO_RESOURCE_BUNDLE = "CRITICAL ERROR: Could not load resource bundle ";

    /**
     * The resource bundle for this instance.
     * Set on construction time.
     */
    private final String mResourceBundle;
    /** The default locale for this instance. */
    private final Locale mLocale = Locale.getDefault();

    /**
     * pName is a base name for ResourceBundle lookup, for example
     * "com.ws.utilities.WSIStandardMessages".
     */
    public Resources(String pName) {
        mResourceBundle = pName;
    }

    /**
     * Returns the name of the resource bundle for this instance.
     *
     * @return  The name of the resource bundle for this instance.
     */
    public String getResourceBundle() {
        return mResourceBundle;
    }

    /**
     * Loads a single string with the given ID from the given resource bundle
     * for the default locale.
     *
     * @param pID   The ID of the string in the resource bundle
     * @return      The contents of the string for the given locale.
     *
     * @exception   MissingResourceException       No entry for this string
     */
    public String loadString(String pID) {
        return loadString(pID, mLocale);
    }

    /**
     * Loads a single string with the given ID from the given resource bundle
     * for the given locale. If no bundle for that locale could be found
     * the English locale is used.
     *
     * @param pID       The ID of the string in the resource bundle
     * @param pLocale   The <code>Locale</code> to load the string for
     * @return          The contents of the string for the given locale.
     *
     * @exception   MissingResourceException       No resource bundle,
     *                                             no entry for this string
     */
    public String loadString(String pID, Locale pLocale) throws MissingResourceException {
        ResourceBundle bundle = null;

        try {
            // getBundle already falls back through the default locale to the base bundle. The
            // English retry is reached only when no base bundle exists.
            bundle = ResourceBundle.getBundle(mResourceBundle, pLocale);
        } catch (MissingResourceException e) {
            // no resource bundle with that locale -> use English
            try {
                bundle = ResourceBundle.getBundle(mResourceBundle, Locale.ENGLISH);
            } catch (MissingResourceException ee) {
                // no bundle for English either? -> broken ...
				
                throw ee;
            }
        }

        if (bundle == null) {
            System.err.println(ERROR_NO_RESOURCE_BUNDLE + mResourceBundle);
            return null;
        }

        try {
            // An unknown ID throws MissingResourceException to the caller. It does not return
            // null.
            return bundle.getString(pID);
        } catch (MissingResourceException e) {
            // no entry with ID -> broken ...
			
            throw e;
        }
    }

    /**
     * Loads a resource bundle for the first of the given locales that has one,
     * falling back to English.
     *
     * @param pLocale   The locales to try, in order
     * @return          The resource bundle found.
     *
     * @exception   MissingResourceException       No resource bundle for
     *                                             these locales
     */
    private ResourceBundle getBundle(Locale[] pLocale) {
        // Locales are tried in array order and the first bundle that loads wins. If a base bundle
        // exists, any locale loads, so the first element decides. A null or empty array goes
        // straight to English.
        ResourceBundle bundle = null;

        if (pLocale != null) {
            for (int i = 0; i < pLocale.length; i++) {
                try {
                    bundle = ResourceBundle.getBundle(mResourceBundle, pLocale[i]); 
                    return bundle;
                } catch (MissingResourceException e) {
                    // no resource bundle with that locale -> use next one
                    bundle = null;
                } 	
            }
        }

        try {
            bundle = ResourceBundle.getBundle(mResourceBundle, Locale.ENGLISH);
        } catch (MissingResourceException ee) {
            // no bundle for English either? -> broken ...
			
            throw ee;
        }

        return bundle;
     
    }

    /**
     * Loads a single string with the given ID from the given resource bundle
     * for the given locales.
     * This method tries to find the locale in the order of the locale array.
     *
     * @param pID       The ID of the string in the resource bundle
     * @param pLocale   The <code>Locale</code> array to search for the
     *                  resource bundle in that order
     * @return          The contents of the string for the locale.
     *
     * @exception   MissingResourceException       No resource bundle,
     *                                             no entry for this string
     */
    public String loadString(String pID, Locale[] pLocale) throws MissingResourceException {
        ResourceBundle bundle = getBundle( pLocale);

        if (bundle == null) {
            System.err.println(ERROR_NO_RESOURCE_BUNDLE + mResourceBundle);
            return null;
        }

        try {
            return bundle.getString(pID);
        } catch (MissingResourceException e) {
            // no entry with ID -> broken ...
			
            throw e;
        }
    }
}
