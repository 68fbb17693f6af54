/*
 * Base for long-polling states that can be asked to stop. It holds a per-state atomic flag and the
 * transport name "LongPolling". DoStop checks the flag and, once it is set, moves the connection
 * to a fresh DisconnectedState.
 */
package com.bralabex.SignalA.Transport.longpolling;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.Transport.StateBase;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class StopableState extends StateBase {
	protected AtomicBoolean requestStop;
	protected final String TRANSPORT_NAME;
	
	public StopableState(ConnectionBase connection) {
		super(connection);
		requestStop = new AtomicBoolean(false);
		TRANSPORT_NAME = "LongPolling";
	}
	
	/**
	 * Returns true only after the flag was set and the connection's state was replaced; otherwise
	 * nothing changes and it returns false.
	 */
	protected boolean DoStop() {
		if (requestStop.get()) {
			mConnection.SetNewState(new DisconnectedState(mConnection));
			return true;
		}
		else
			return false;
	}
}
