/*
 * Checks that messages come from the bundle with their arguments filled in, that an unknown ID
 * gives a fallback text naming it instead of an exception, and that main prints the
 * target-not-found message.
 */
package com.ws.utilities;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class WSIStandardMessagesTest {

    @Test
    public void messagesComeFromTheBundleWithTheirArguments() {
        assertEquals("The file a.txt could not be found or opened.",
                WSIStandardMessages.getMessage("ERROR_FILE_NOT_FOUND", new Object[] { "a.txt" }));
        assertEquals("Could not retrieve error message with ID: NO_SUCH_ID",
                WSIStandardMessages.getMessage("NO_SUCH_ID"));
        assertEquals("The target could not be found." + System.lineSeparator(),
                SystemOut.capture(() -> WSIStandardMessages.main(new String[0])));
    }
}
