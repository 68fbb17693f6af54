/*
 * Supplies the state that ConnectionBase's constructor installs on a new connection.
 */
package com.bralabex.SignalA.Transport;

import com.bralabex.SignalA.ConnectionBase;

public interface ITransport
{
	StateBase CreateInitialState(ConnectionBase connection);
}
