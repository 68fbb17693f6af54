/*
 * Builds and runs the transport's HTTP requests. Url joins the base address, the command and the
 * encoded token and hub list. Open sets timeouts and sends POSTs with an empty body. Read checks
 * for status 200, parses the body as a JSON object, and always disconnects, so each connection is
 * used for one request only.
 */
package com.bralabex.SignalA.Transport.longpolling;

import com.bralabex.SignalA.ConnectionBase;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

import org.json.JSONObject;

/** The HTTP requests of the long-polling transport. A refused or non-200 request throws. */
class LongPollingRequest
{
	static String Encode(String value)
	{
		try {
			// A null value encodes as "", so before negotiate the token part reads
			// "connectionToken=".
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	static String Url(ConnectionBase connection, String command, String transport)
	{
		// For hubs [{"name":"chat"}] the tail is
		// "&connectionData=%5B%7B%22name%22%3A%22chat%22%7D%5D".
		return connection.getUrl() + "/" + command + "?transport=" + transport + "&clientProtocol=1.5&connectionToken="
				+ Encode(connection.getConnectionToken()) + "&connectionData=" + Encode(connection.getConnectionData());
	}

	static HttpURLConnection Open(String method, String url) throws IOException
	{
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod(method);
		connection.setConnectTimeout(5000);
		// A poll that gets no answer within 60 s throws, which ends ConnectedState's loop.
		connection.setReadTimeout(60000);
		if (method.equals("POST")) {
			connection.setDoOutput(true);
			// Opening and closing the output stream sends an empty request body.
			connection.getOutputStream().close();
		}
		return connection;
	}

	static JSONObject Get(String url) throws Exception
	{
		return Read(Open("GET", url));
	}

	static JSONObject Read(HttpURLConnection connection) throws Exception
	{
		try {
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
				throw new IOException("HTTP " + connection.getResponseCode() + " from " + connection.getURL());
			InputStream in = connection.getInputStream();
			ByteArrayOutputStream body = new ByteArrayOutputStream();
			byte[] buffer = new byte[4096];
			// Reads until end of stream; with a non-empty buffer, read returns 0 only at the end.
			for (int n; (n = in.read(buffer)) > 0; )
				body.write(buffer, 0, n);
			JSONObject result = JSONHelper.ToJSONObject(body.toString("UTF-8"));
			if (result == null)
				throw new IOException("No JSON object from " + connection.getURL());
			return result;
		} finally {
			connection.disconnect();
		}
	}
}
