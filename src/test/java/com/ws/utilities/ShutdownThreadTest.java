/*
 * Runs the server's main method on its own thread, starts a ShutdownThread, and expects the server
 * thread to have ended within five seconds.
 */
package com.ws.utilities;

import static org.junit.Assert.assertFalse;

import com.ws.wbem.jserver.StartJWBEMServer;

import org.junit.Test;

public class ShutdownThreadTest {

    @Test
    public void stopsTheServer() throws Exception {
        Thread server = new Thread(() -> {
            try {
                StartJWBEMServer.main(new String[0]);
            } catch (InterruptedException e) {
                // the join below fails then
            }
        });
        server.start();
        new ShutdownThread().start();
        // join returns after at most 5000 ms either way, so isAlive decides the result.
        server.join(5000);
        assertFalse(server.isAlive());
    }
}
