/*
 * Keeps a SignalR hub connection over long polling, routing six server events to callbacks set by
 * the caller and reporting each state change to the main activity. ConnectSignalR builds the
 * connection, registers the callbacks and starts it. Each unplanned drop schedules a retry after
 * ten seconds, until the third drop in a row stops the connection and reports the address as
 * unreachable. DisconnectSignalR marks the drop as intended and cancels any pending retry.
 */
package com.sdk.client;

import android.content.OperationApplicationException;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;

import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Hubs.HubConnection;
import com.bralabex.SignalA.Hubs.HubOnDataCallback;
import com.bralabex.SignalA.Hubs.IHubProxy;
import com.bralabex.SignalA.Transport.StateBase;
import com.bralabex.SignalA.Transport.longpolling.DisconnectedState;
import com.bralabex.SignalA.Transport.longpolling.LongPollingTransport;

public class SignalRClient
{

	private HubConnection con = null;
	private IHubProxy hub = null;
	private MainActivity context;

	/**
	 * These are read once, when ConnectSignalR registers them with the hub, so they must be
	 * assigned before that call; assigning them later has no effect on the hub.
	 */
	public HubOnDataCallback OpticalNotificationCallback;
	public HubOnDataCallback OnNotificationRFIDCallback;
	public HubOnDataCallback OnProcessingFinishedCallback;
	public HubOnDataCallback OnResultReadyCallback;
	public HubOnDataCallback OnRFIDRequestCallback;
	public HubOnDataCallback OnSystemNotificationCallback;

	private Handler handler;
	private Runnable runnable;
	/**
	 * Counts unplanned drops in a row since the last successful connection or the last
	 * ConnectSignalR call.
	 */
	private int reconnectCount;

	/**
	 * Static, so one flag is shared by every instance of this class.
	 */
	private static Boolean manuallyDisconnected = false;

	public SignalRClient(MainActivity context)
	{
		this.context = context;

		handler = new Handler();
		// Restarts only if the connection is still disconnected when the delay ends, so a
		// connection that came back in the meantime is left alone.
		runnable = new Runnable()
		{
			@Override
			public void run()
			{
				if (con.getCurrentState().getState() == ConnectionState.Disconnected)
					con.Start();
			}
		};

	}

	public void ConnectSignalR(final Uri address)
	{
		reconnectCount = 0;

		con = new HubConnection(address.toString(), context, new LongPollingTransport())
		{

			@Override
			public void OnError(Exception exception)
			{
				Log.e("DEBUG", String.valueOf(exception.getMessage()));
				if (con.getCurrentState().getState() != ConnectionState.Disconnected)
				{
					con.SetNewState(new DisconnectedState(con));
				}
			}

			@Override
			public void OnMessage(String message)
			{

			}

			@Override
			public void OnStateChanged(StateBase oldState, StateBase newState)
			{

				Log.i("DEBUG","Old state:" + oldState.getState().toString());
				Log.i("DEBUG","New state:" + newState.getState().toString());

				if(newState.getState() == ConnectionState.Connected)
				{
					context.HideAlertDialogIfAny();
					reconnectCount = 0;
				}
				else if(newState.getState() == ConnectionState.Disconnected)
				{
					if(manuallyDisconnected == false)
					{
						// Trace: the first drop gives 1 and a retry in 10000 ms, the second gives
						// 2 and another retry, and the third gives 3, so the connection is stopped
						// and the failure reported. A Connected state in between resets the count
						// to 0.
						reconnectCount++;
					    if(reconnectCount < 3)
					    	handler.postDelayed(runnable, 10000);
					    else
					    {
					    	con.Stop();
					    	context.HandleUnableToConnect(address.toString());
					    }
					}
				}

				context.HandleStateChange(newState.getState());
			}

		};

		try
		{
			hub = con.CreateHubProxy("SDKEventsHub");
		}
		catch (OperationApplicationException e)
		{
			e.printStackTrace();
		}

		hub.On("RegulaReader_OnNotificationOptical", OpticalNotificationCallback);
		hub.On("RegulaReader_OnNotificationRFID", OnNotificationRFIDCallback);
		hub.On("RegulaReader_OnProcessingFinished", OnProcessingFinishedCallback);
		hub.On("RegulaReader_OnResultReady", OnResultReadyCallback);
		hub.On("RegulaReader_OnRFIDRequest", OnRFIDRequestCallback);
		hub.On("RegulaReader_OnSystemNotification", OnSystemNotificationCallback);

		con.Start();
		manuallyDisconnected = false;
	}


	public void DisconnectSignalR()
	{
		// The flag is set before Stop, so the drop it causes is not counted, and a retry still
		// pending is dropped, so it cannot start the connection again.
		manuallyDisconnected = true;
		handler.removeCallbacks(runnable);
		if (con != null)
			con.Stop();
	}

	public Boolean isConnected()
	{
		if ((con != null) && (con.getCurrentState().getState() == ConnectionState.Connected))
			return true;
		else
			return false;
	}

}
