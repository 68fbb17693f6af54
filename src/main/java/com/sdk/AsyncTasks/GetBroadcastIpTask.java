/*
 * Sends one datagram holding a fixed text to broadcastTarget and waits for a reply. The reply is
 * returned as trimmed "host:port" text. Any failure, including a timeout, yields null.
 */
package com.sdk.AsyncTasks;

import android.os.AsyncTask;

import com.sdk.client.MainActivity;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Looks the service up by a UDP broadcast. The result is the "host:port" text of the service's
 * reply, or null when none comes in time.
 */
public class GetBroadcastIpTask extends AsyncTask<Void, Void, String>
{
	/** Where the discovery datagram goes, as host:port. */
	public static final String broadcastTarget = System.getProperty("sdk.broadcastTarget", "255.255.255.255:88");

	/**
	 * Milliseconds that receive waits before throwing.
	 */
	private static final int replyTimeout = 3000;

	/** The caller's activity is not needed for the look-up itself. */
	public GetBroadcastIpTask(MainActivity context)
	{
	}

	@Override
	protected String doInBackground(Void... params)
	{
		int colon = broadcastTarget.lastIndexOf(':');
		DatagramSocket socket = null;
		try {
			socket = new DatagramSocket();
			socket.setBroadcast(true);
			socket.setSoTimeout(replyTimeout);
			byte[] request = "7308_api".getBytes("UTF-8");
			socket.send(new DatagramPacket(request, request.length,
					InetAddress.getByName(broadcastTarget.substring(0, colon)), Integer.parseInt(broadcastTarget.substring(colon + 1))));
			// A reply longer than 256 bytes is truncated.
			DatagramPacket reply = new DatagramPacket(new byte[256], 256);
			socket.receive(reply);
			String url = new String(reply.getData(), 0, reply.getLength(), "UTF-8").trim();
			// An empty reply is treated the same as no reply.
			return url.length() > 0 ? url : null;
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		} finally {
			if (socket != null)
				socket.close();
		}
	}
}
