/*
 * Base of the connection's states. Each state holds its connection and moves it on by building the
 * next state, handing it to SetNewState and then calling Start on it. getState names the state for
 * callers such as CreateHubProxy.
 */
package com.bralabex.SignalA.Transport;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.ConnectionState;

/**
 * One state of a connection. The connection hands Start and Stop to its current state.
 */
public abstract class StateBase
{
	protected ConnectionBase mConnection;

	public StateBase(ConnectionBase connection)
	{
		mConnection = connection;
	}

	public abstract ConnectionState getState();

	public abstract void Start();

	public abstract void Stop();
}
