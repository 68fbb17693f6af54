/*
 * Receives a hub event's argument array once HubConnection matches its hub and name.
 */
package com.bralabex.SignalA.Hubs;

import org.json.JSONArray;

public interface HubOnDataCallback
{
	/** Called on the main thread with the event's argument array. */
	void OnReceived(JSONArray args);
}
