/*
 * Parses a string into a JSONObject, and returns null instead of throwing when the text is not
 * valid JSON.
 */
package com.bralabex.SignalA.Transport.longpolling;

import org.json.JSONException;
import org.json.JSONObject;

public class JSONHelper {

	public static JSONObject ToJSONObject(String s) {
		try {
			return new JSONObject(s);
		} catch (JSONException e) {
			// Can't parse JSONObject;
		}
		return null;
	}

}
