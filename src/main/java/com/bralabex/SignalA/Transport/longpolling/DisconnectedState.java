/*
 * The state a connection starts in and returns to when stopped. Start moves it to Connecting, and
 * Stop has nothing to end.
 */
package com.bralabex.SignalA.Transport.longpolling;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Transport.StateBase;

public class DisconnectedState extends StateBase
{
	public DisconnectedState(ConnectionBase connection)
	{
		super(connection);
	}

	@Override
	public ConnectionState getState()
	{
		return ConnectionState.Disconnected;
	}

	/** Negotiates, connects and starts; returns once the connection is Connected or has failed. */
	@Override
	public void Start()
	{
		ConnectingState connecting = new ConnectingState(mConnection);
		// Installed before Start, so a Stop during the handshake reaches ConnectingState.
		mConnection.SetNewState(connecting);
		connecting.Start();
	}

	@Override
	public void Stop()
	{
	}
}
