/*
 * Gives each connection a new DisconnectedState, built on that same connection, as the transport's
 * starting state.
 */
package com.bralabex.SignalA.Transport.longpolling;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.Transport.ITransport;
import com.bralabex.SignalA.Transport.StateBase;

public class LongPollingTransport implements ITransport {

	@Override
	public StateBase CreateInitialState(ConnectionBase connection) {
		return new DisconnectedState(connection);
	}

}
