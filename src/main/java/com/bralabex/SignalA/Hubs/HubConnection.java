/*
 * Keeps one proxy per hub name, using the lower-cased name under Locale.US as the key. Each
 * request sends these names as connectionData. Each received message is matched to a hub and then
 * to an event callback, ignoring case at both steps. Proxies must be created while Disconnected,
 * because the handshake and every later request build connectionData from the map.
 */
package com.bralabex.SignalA.Hubs;

import android.content.Context;
import android.content.OperationApplicationException;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Transport.ITransport;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A connection to hubs: each hub message {"H":hub,"M":event,"A":[args]} goes to the callback that
 * its hub proxy registered for the event.
 */
public abstract class HubConnection extends ConnectionBase
{
	private final Map<String, HubProxy> mHubs = new HashMap<String, HubProxy>();

	public HubConnection(String url, Context context, ITransport transport)
	{
		super(url, context, transport);
	}

	/** Hubs are added before Start, since the connection names them when it connects. */
	public IHubProxy CreateHubProxy(String hubName) throws OperationApplicationException
	{
		if (getCurrentState().getState() != ConnectionState.Disconnected)
			throw new OperationApplicationException("A hub proxy can only be created while disconnected.");
		// "ChatHub" and "chathub" share one key, so both calls return the same proxy.
		String key = hubName.toLowerCase(Locale.US);
		HubProxy hub = mHubs.get(key);
		if (hub == null) {
			hub = new HubProxy();
			mHubs.put(key, hub);
		}
		return hub;
	}

	@Override
	public String getConnectionData()
	{
		// Gives e.g. [{"name":"chathub"}], and "[]" when there are no hubs; HashMap order decides
		// the order of entries.
		JSONArray data = new JSONArray();
		try {
			// JSONObject.put declares the checked JSONException, hence the catch.
			for (String name : mHubs.keySet())
				data.put(new JSONObject().put("name", name));
		} catch (Exception e) {
			e.printStackTrace();
		}
		return data.toString();
	}

	@Override
	public void ReceiveMessage(JSONObject message)
	{
		super.ReceiveMessage(message);
		// A message without "H" looks up "", so it is dropped unless a hub has that name.
		HubProxy hub = mHubs.get(message.optString("H").toLowerCase(Locale.US));
		if (hub == null)
			return;
		HubOnDataCallback callback = hub.callbacks.get(message.optString("M").toLowerCase(Locale.US));
		if (callback == null)
			return;
		JSONArray args = message.optJSONArray("A");
		// A missing "A" becomes an empty array, so callbacks never receive null.
		callback.OnReceived(args != null ? args : new JSONArray());
	}

	private static class HubProxy implements IHubProxy
	{
		final Map<String, HubOnDataCallback> callbacks = new HashMap<String, HubOnDataCallback>();

		@Override
		public void On(String eventName, HubOnDataCallback callback)
		{
			// A later registration for the same event, in any case, replaces the earlier one.
			callbacks.put(eventName.toLowerCase(Locale.US), callback);
		}
	}
}
