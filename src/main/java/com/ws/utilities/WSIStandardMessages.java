package com.ws.utilities;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * The WSIStandardMessages class provides the frontend to the resource bundle
 * with application messages.
 */
public class WSIStandardMessages {
    /** Error message if resource could not be retrieved */
    private static final String ERROR = "Could not retrieve error message with ID: ";
    /**
     * Loaded once, for the default locale, when the class initialises. If the bundle is missing,
     * the class cannot be initialised at all.
     */
    private static final String BUNDLE_NAME = "com.ws.utilities.WSIStandardMessages";

    /** The resource bundle that contains the messages */
    private static ResourceBundle mResourceBundle = ResourceBundle.getBundle(BUNDLE_NAME);
    
	/**
	 * Dummy constructor.
	 */
	private WSIStandardMessages() {
		
	}

    /**
     * Returns the message with the given ID. The message may contain
     * positional parameters which are replaced with the values
     * in the given list of arguments. The arguments are inserted
     * in the order of the list.
     *
     * @param pID           ID of the message
     * @param pArguments    List of arguments to insert in the message
     * @return              The formatted message
     */
    public static String getMessage(String pID, Object[] pArguments) {
        String message = null;

        try {
            message = mResourceBundle.getString(pID);
        } catch (Exception e) {
            // An unknown ID yields a placeholder text instead of an exception, so callers always
            // get a string.
            return ERROR + pID;
        }

        // With null arguments, MessageFormat leaves placeholders such as {0} as written. A literal
        // apostrophe in a message must be doubled.
        return MessageFormat.format(message, pArguments);
    }
    
    /**
     * Returns the message with the given ID.
     *
     * @param pID           ID of the message
     * @return              The formatted message
     */
    public static String getMessage(String pID) {
        return getMessage(pID, null);
    }


	/**
	 * Prints the message with the ID ERROR_TARGET_NOT_FOUND.
	 */
	public static void main(String[] args) {


		System.out.println(WSIStandardMessages.getMessage("ERROR_TARGET_NOT_FOUND"));
	}
}
