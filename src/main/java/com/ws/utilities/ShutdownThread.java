package com.ws.utilities;

import com.ws.wbem.jserver.StartJWBEMServer;

/**
 *  Simple class to call the "stopServer" method with a small wait before
 * the call.
 */
public class ShutdownThread extends Thread
{
	private final int WAIT_TIME = 500;

	@Override
	public void run()
	{
		try {
			// The half-second wait lets the caller finish before shutdown. An interrupted sleep
			// still stops the server.
			Thread.sleep(WAIT_TIME);
		}
		catch (Exception e) {
		}
		StartJWBEMServer.stopServer();
	}
}
