package com.ws.utilities;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

/**
 * Test helper: runs code and returns what it printed to System.out.
 */
public class SystemOut {

    /**
     * @param pCode the code to run
     * @return what it printed
     */
    public static String capture(Runnable pCode) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            pCode.run();
        } finally {
            System.setOut(original);
        }
        return out.toString();
    }
}
