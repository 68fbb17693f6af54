/*
 * The three values that StateBase.getState reports for a connection.
 */
package com.bralabex.SignalA;

public enum ConnectionState
{
	Connecting,
	Connected,
	Disconnected
}
