/*
 * Static Android helpers. One builds a Calendar whose fields read as the current UTC time. One
 * makes an alert dialog builder titled with the app's message string. One creates a dated folder
 * under the public Pictures directory.
 */
package com.sdk.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import com.sdk.client.R;

import java.io.File;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class Utils {
	
	public static SharedPreferences settings;
	
	public static Calendar GetUTCCalendar(){
        Calendar utc = Calendar.getInstance();
        TimeZone tz = utc.getTimeZone();
        // The raw zone offset plus DST savings, when daylight time is in effect now, gives the
        // full local offset. For UTC+5:30 this is 19,800,000 ms, so hrs=5 and mins=30. Both are
        // subtracted, so the instant moves while the calendar keeps the local zone.
        int millisOffset = tz.getRawOffset();
        // Calculate daylight savings.
        if (tz.inDaylightTime(new Date())){
        	millisOffset += tz.getDSTSavings();
        }
        // Get offset of minutes and hours
        int hrs = (millisOffset / 1000 / 60 / 60);
        // For negative offsets such as -3:30, Java's truncating division gives hrs=-3 and
        // mins=-30, so both adds move the time forward.
        int mins = (millisOffset / 1000 / 60) % 60;
        // Apply offset.
        utc.add(Calendar.HOUR_OF_DAY, -hrs);
        utc.add(Calendar.MINUTE, -mins);
        return utc;
    }
	
	public static AlertDialog.Builder CreateDialogBuilder(Context context){
		int theme = AlertDialog.THEME_DEVICE_DEFAULT_LIGHT;
		AlertDialog.Builder builder = new AlertDialog.Builder(context, theme);
        builder.setTitle(R.string.strMessage);
        return builder;
	}
	
	/**
	 * The path is Pictures/7308/year/month/date/folderName.
	 */
	public static File CreateResultFolder(Context context, String folderName, int year, int month, int date){
		File mediaStorageDir = new File(
				Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"7308");
		mediaStorageDir = new File(mediaStorageDir, String.valueOf(year));
		mediaStorageDir = new File(mediaStorageDir, String.valueOf(month));
		mediaStorageDir = new File(mediaStorageDir, String.valueOf(date));
		mediaStorageDir = new File(mediaStorageDir, folderName);
		if (mediaStorageDir != null) {
			if (!mediaStorageDir.exists()) {
				// mkdirs creates every missing level. If it fails, the method logs and returns
				// null, so callers must check for null.
				if (!mediaStorageDir.mkdirs()) {
					Log.d("DEBUG", "Failed to create directory");
					mediaStorageDir = null;
				}
			}
		}
		return mediaStorageDir;
	}
}
