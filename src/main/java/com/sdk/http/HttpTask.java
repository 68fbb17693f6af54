/*
 * Static helpers for synchronous HTTP calls that all share one client: a GET that returns a parsed
 * JSON value, a GET that returns the raw body text, and a POST with an optional JSON body. Errors
 * are caught, so each helper returns null on failure.
 */
package com.sdk.http;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONTokener;

public class HttpTask
{

	private static HttpClient httpclient = new DefaultHttpClient();

	/**
	 * The result is cast unchecked to the caller's type, so a mismatch, such as asking for a
	 * JSONObject when the body is an array, throws ClassCastException where the caller assigns it.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T PerformGet(String url) 
	{
		Object result = null;

		try 
		{
			HttpResponse response = httpclient.execute(new HttpGet(url));
			StatusLine statusLine = response.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				String body = EntityUtils.toString(response.getEntity(),"UTF-8");
				// An empty body or the literal text null returns null instead of JSONObject.NULL
				// or a parse error.
				if (body != null && !"".equals(body) && !"null".equals(body))
					result = new JSONTokener(body).nextValue();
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

		return (T) result;
	}

	public static String PerformGetImage(String url) 
	{
		String result = null;

		try 
		{
			HttpResponse response = httpclient.execute(new HttpGet(url));

			HttpEntity entity = response.getEntity();

			StatusLine statusLine = response.getStatusLine();
			if(statusLine.getStatusCode() == HttpStatus.SC_OK)
			{
				// The body is decoded as UTF-8 text and not parsed as JSON.
				result = EntityUtils.toString(entity,"UTF-8");
			} 
			else
			{
				//Closes the connection.
				response.getEntity().getContent().close();
			}
		} 
		catch(Exception ex)
		{
			ex.printStackTrace();
		}

		return result;
	}

	public static <T> T PerformPost(String url)
	{
		return PerformPost(url, null);
	}
	@SuppressWarnings("unchecked")
	public static <T> T PerformPost(String url, Object value)
	{
		HttpPost request = new HttpPost(url);
		Object result = null;

		try 
		{
			if (value != null)
			{
				// Unlike HttpPostAsyncTask, the value is sent through toString rather than Gson,
				// so it must already give JSON text, as a JSONObject or a JSON string does.
				StringEntity entity = new StringEntity(value.toString(), "UTF-8");
				entity.setContentType("application/json");
				request.setEntity(entity);
			}
			HttpResponse response = httpclient.execute(request);

			HttpEntity entity = response.getEntity();
			if(entity != null)
			{
				BufferedReader in = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"));
				// Only the first response line is parsed. The rest is read too, which frees the
				// shared client's connection for the next request.
				String responseString = in.readLine();
				EntityUtils.consume(entity);

				result = new JSONTokener(responseString).nextValue();
			}
		}
		catch(Exception e)
		{	
			e.printStackTrace();

		}

		return (T) result;
	}
}
