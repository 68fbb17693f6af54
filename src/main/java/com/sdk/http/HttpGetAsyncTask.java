/*
 * Runs one HTTP GET in the background on the URL given as the first parameter and returns the
 * parsed JSON value of a 200 response.
 */
package com.sdk.http;

import android.os.AsyncTask;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONTokener;

public class HttpGetAsyncTask extends AsyncTask<String, Void, Object>
{

	private HttpClient httpclient = new DefaultHttpClient();

	@Override
	protected Object doInBackground(String... params) 
	{
		String url = params[0];
		Object result = null;
		HttpResponse response;

		try 
		{
			response = httpclient.execute(new HttpGet(url));
			StatusLine statusLine = response.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				// nextValue yields a JSONObject, JSONArray, String, Number, Boolean or
				// JSONObject.NULL. Any other status, or any exception, leaves the result null.
				result = new JSONTokener(EntityUtils.toString(response.getEntity(),"UTF-8")).nextValue();
			} 
			else
			{
				//Closes the connection.
				response.getEntity().getContent().close();
			}
		} 
		catch(Exception e)
		{

		}


		return result;
	}
}
