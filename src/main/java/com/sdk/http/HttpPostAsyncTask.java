/*
 * Runs one HTTP POST in the background. The first parameter is the URL, and an optional second one
 * is turned into JSON with Gson and sent as the request body. The first line of the response body
 * is parsed as a JSON value and returned, whatever the status code.
 */
package com.sdk.http;

import android.os.AsyncTask;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.json.JSONTokener;

public class HttpPostAsyncTask extends AsyncTask<Object, Void, Object>
{

	/**
	 * Each task instance has its own client, which is shut down after its single run.
	 */
	private HttpClient httpclient = new DefaultHttpClient();

	@Override
	protected Object doInBackground(Object... urlToCall) 
	{
		String url = urlToCall[0].toString();
		String value = null;
		if (urlToCall.length > 1 && urlToCall[1] != null)
		{
			Gson g = new Gson();
			value = g.toJson(urlToCall[1]);
		}

		HttpPost request = new HttpPost(url);
		HttpResponse response;
		Object result = null;

		try 
		{
			// A body that is nothing but whitespace is not sent, so the request goes out without
			// an entity.
			if (value != null && !value.trim().equals(""))
			{
				StringEntity entity = new StringEntity(value, "UTF-8");
				entity.setContentType("application/json");
				request.setEntity(entity);
			}
			response = httpclient.execute(request);

			HttpEntity entity = response.getEntity();
			if(entity != null)
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"));
				String responseString = in.readLine();

				result = new JSONTokener(responseString).nextValue();
			}
		}
		catch(Exception e)
		{	
			e.printStackTrace();

		}

		// This task's own client is shut down, which closes its connection.
		httpclient.getConnectionManager().shutdown();
		return result;
	}
}
