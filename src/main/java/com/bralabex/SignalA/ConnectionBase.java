/*
 * Wraps a SignalR connection around a state object that the transport supplies: Start and Stop go
 * to the current state, and each state replaces itself through SetNewState. The state field is
 * read and swapped under this object's lock, because the poll and worker threads change and
 * compare it while the main thread reads it. Every report to the subclass (OnStateChanged,
 * OnError, OnMessage) arrives on the main looper, through either the handler or RunOnMainThread.
 */
package com.bralabex.SignalA;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bralabex.SignalA.Transport.ITransport;
import com.bralabex.SignalA.Transport.StateBase;

import org.json.JSONObject;

/**
 * A SignalR connection. State changes, errors and messages reach the subclass on the main thread.
 */
public abstract class ConnectionBase
{
	private final String mUrl;
	private final Handler mMainHandler = new Handler(Looper.getMainLooper());
	private StateBase mCurrentState;
	private String mConnectionToken;
	private String mMessageId;

	public ConnectionBase(String url, Context context, ITransport transport)
	{
		mUrl = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
		// This runs before subclass field initializers, so the transport must only store the
		// reference here, as the shown state constructors do.
		mCurrentState = transport.CreateInitialState(this);
	}

	public String getUrl() { return mUrl; }

	public String getConnectionToken() { return mConnectionToken; }

	public void setConnectionToken(String token) { mConnectionToken = token; }

	public String getMessageId() { return mMessageId; }

	public void setMessageId(String messageId) { mMessageId = messageId; }

	/** The connectionData query value: the hubs this connection speaks to. */
	public abstract String getConnectionData();

	/**
	 * Synchronized to match the swap in SetNewState, so a poll thread comparing against its own
	 * state sees the latest value.
	 */
	public synchronized StateBase getCurrentState()
	{
		return mCurrentState;
	}

	public void SetNewState(final StateBase newState)
	{
		final StateBase oldState;
		synchronized (this) {
			// Old and new are paired under the lock, so going Disconnected to Connecting to
			// Connected posts (Disconnected, Connecting) and then (Connecting, Connected), in that
			// order.
			oldState = mCurrentState;
			mCurrentState = newState;
		}
		// Always posted, so a caller that stops the connection can set its own flags before the
		// change is reported.
		mMainHandler.post(new Runnable() {
			@Override
			public void run() {
				OnStateChanged(oldState, newState);
			}
		});
	}

	public void Start()
	{
		// Starting from Disconnected blocks the calling thread until the handshake ends.
		getCurrentState().Start();
	}

	public void Stop()
	{
		getCurrentState().Stop();
	}

	/** Runs now when called on the main thread, else posts to it. */
	public void RunOnMainThread(Runnable runnable)
	{
		if (Looper.myLooper() == Looper.getMainLooper())
			runnable.run();
		else
			mMainHandler.post(runnable);
	}

	/** Reports a failed request on the main thread. */
	public void ReportError(final Exception exception)
	{
		RunOnMainThread(new Runnable() {
			@Override
			public void run() {
				OnError(exception);
			}
		});
	}

	/** Hands one received message to OnMessage; called on the main thread. */
	public void ReceiveMessage(JSONObject message)
	{
		// HubConnection calls this before its own dispatch, so OnMessage gets the raw JSON of
		// every message, hub or not.
		OnMessage(message.toString());
	}

	public abstract void OnError(Exception exception);

	public abstract void OnMessage(String message);

	public abstract void OnStateChanged(StateBase oldState, StateBase newState);
}
