/*
 * Runs the long-poll loop on its own thread. Each POST to "poll" carries the last message cursor,
 * stores the new cursor "C", and hands the "M" batch to the main thread. The requestStop flag is
 * shared by Poll, the error path and Stop, so that exactly one of them ends the loop and errors
 * are reported at most once.
 */
package com.bralabex.SignalA.Transport.longpolling;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.ConnectionState;

import java.net.HttpURLConnection;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Polls in a background loop until stopped or a poll fails. Each received message is handed to
 * the connection on the main thread.
 */
public class ConnectedState extends StopableState
{
	/**
	 * Volatile because the poll thread writes it and Stop reads it from the caller's thread.
	 */
	private volatile HttpURLConnection mPoll;

	public ConnectedState(ConnectionBase connection)
	{
		super(connection);
	}

	@Override
	public ConnectionState getState()
	{
		return ConnectionState.Connected;
	}

	@Override
	public void Start()
	{
		new Thread(new Runnable() {
			@Override
			public void run() {
				Poll();
			}
		}, "SignalA-poll").start();
	}

	private void Poll()
	{
		while (!requestStop.get()) {
			try {
				String url = LongPollingRequest.Url(mConnection, "poll", TRANSPORT_NAME)
						+ "&messageId=" + LongPollingRequest.Encode(mConnection.getMessageId());
				mPoll = LongPollingRequest.Open("POST", url);
				JSONObject response = LongPollingRequest.Read(mPoll);
				// A response that arrives after Stop is dropped, cursor included.
				if (requestStop.get())
					return;
				if (response.has("C"))
					mConnection.setMessageId(response.getString("C"));
				final JSONArray messages = response.optJSONArray("M");
				if (messages != null && messages.length() > 0) {
					mConnection.RunOnMainThread(new Runnable() {
						@Override
						public void run() {
							for (int i = 0; i < messages.length(); i++) {
								JSONObject message = messages.optJSONObject(i);
								// Batches still queued after this state was replaced are skipped.
								if (message != null && mConnection.getCurrentState() == ConnectedState.this)
									mConnection.ReceiveMessage(message);
							}
						}
					});
				}
			} catch (Exception e) {
				// getAndSet makes only the first failure report, and no report follows when Stop
				// already set the flag and its disconnect made Read throw.
				if (!requestStop.getAndSet(true))
					mConnection.ReportError(new Exception("Polling " + mConnection.getUrl() + " failed", e));
				return;
			}
		}
	}

	/** Ends the loop, tells the service and moves to Disconnected. */
	@Override
	public void Stop()
	{
		requestStop.set(true);
		// Snapshots the request that is in flight now, for the abort thread to cut off.
		final HttpURLConnection poll = mPoll;
		final String abortUrl = LongPollingRequest.Url(mConnection, "abort", TRANSPORT_NAME);
		// Disconnecting and the abort request run on their own thread, so Stop does not wait on
		// the network.
		new Thread(new Runnable() {
			@Override
			public void run() {
				if (poll != null)
					poll.disconnect();
				try {
					LongPollingRequest.Read(LongPollingRequest.Open("POST", abortUrl));
				} catch (Exception e) {
					// The service may be gone already.
				}
			}
		}, "SignalA-abort").start();
		DoStop();
	}
}
