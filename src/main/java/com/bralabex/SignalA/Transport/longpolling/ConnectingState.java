/*
 * Runs the handshake: negotiate supplies the connection token, connect supplies the first message
 * cursor, and start completes it. The handshake runs on a pooled worker while Start blocks in get.
 * Stop only raises the flag, and Start checks it after the handshake to choose between reporting,
 * quietly stopping and going on to Connected.
 */
package com.bralabex.SignalA.Transport.longpolling;

import com.bralabex.SignalA.ConnectionBase;
import com.bralabex.SignalA.ConnectionState;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.json.JSONObject;

/**
 * Negotiate, connect and start. The requests run on a worker thread while Start waits for them, so
 * the caller sees Connected as soon as Start returns.
 */
public class ConnectingState extends StopableState
{
	/**
	 * One cached pool is shared by every connection, and its idle threads are reused.
	 */
	private static final ExecutorService worker = Executors.newCachedThreadPool();

	public ConnectingState(ConnectionBase connection)
	{
		super(connection);
	}

	@Override
	public ConnectionState getState()
	{
		return ConnectionState.Connecting;
	}

	@Override
	public void Start()
	{
		Future<Void> handshake = worker.submit(new Callable<Void>() {
			@Override
			public Void call() throws Exception {
				JSONObject negotiate = LongPollingRequest.Get(mConnection.getUrl() + "/negotiate?clientProtocol=1.5&connectionData="
						+ LongPollingRequest.Encode(mConnection.getConnectionData()));
				// The token must be set before Url builds the connect and start addresses, which
				// include it.
				mConnection.setConnectionToken(negotiate.getString("ConnectionToken"));
				JSONObject connect = LongPollingRequest.Get(LongPollingRequest.Url(mConnection, "connect", TRANSPORT_NAME));
				mConnection.setMessageId(connect.optString("C", null));
				LongPollingRequest.Get(LongPollingRequest.Url(mConnection, "start", TRANSPORT_NAME));
				return null;
			}
		});
		try {
			handshake.get();
		} catch (Exception e) {
			// An error is reported only when DoStop returns false, so a failure that follows a
			// Stop stays silent.
			if (!DoStop())
				mConnection.ReportError(new Exception("Unable to connect to " + mConnection.getUrl(), e));
			return;
		}
		if (DoStop())
			return;
		ConnectedState connected = new ConnectedState(mConnection);
		// The state is set before polling begins, so the first batch passes ConnectedState's
		// current-state check.
		mConnection.SetNewState(connected);
		connected.Start();
	}

	@Override
	public void Stop()
	{
		requestStop.set(true);
	}
}
