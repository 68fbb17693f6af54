/*
 * Lets a caller attach event callbacks to one hub of a HubConnection.
 */
package com.bralabex.SignalA.Hubs;

public interface IHubProxy
{
	/** Registers the callback for the hub event of that name (any case). */
	void On(String eventName, HubOnDataCallback callback);
}
