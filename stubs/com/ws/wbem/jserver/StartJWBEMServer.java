/*
 * Stand-in for the JWBEM server's start class. The server itself is not part of this project and
 * is not rebuilt here: main only reports that it runs and waits until stopServer is called.
 */
package com.ws.wbem.jserver;

import java.util.concurrent.CountDownLatch;

/**
 * Starts the JWBEM server stand-in and stops it again.
 */
public class StartJWBEMServer {

    private static final CountDownLatch mStopped = new CountDownLatch(1);

    /**
     * Starts the server stand-in and returns once it is stopped.
     *
     * @param pArgs     Not used
     * @throws InterruptedException if the waiting thread is interrupted
     */
    public static void main(String[] pArgs) throws InterruptedException {
        System.out.println("JWBEM server stand-in running");
        mStopped.await();
        System.out.println("JWBEM server stand-in stopped");
    }

    /**
     * Stops the server.
     */
    public static void stopServer() {
        mStopped.countDown();
    }
}
