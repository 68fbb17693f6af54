/*
 * Holds the service clock as short fields named like the service's JSON. toString writes the whole
 * object out with Gson, so its text is JSON, not a readable date.
 */
package com.sdk.utils;

import com.google.gson.Gson;

/**
 * The service clock, with the field names of the service's JSON. wMonth counts from 1.
 */
public class SystemTime
{
	public short wYear;
	public short wMonth;
	public short wDayOfWeek;
	public short wDay;
	public short wHour;
	public short wMinute;
	public short wSecond;

	/**
	 * The JSON that the service reads, so HttpTask.PerformPost can send it as the body.
	 */
	@Override
	public String toString()
	{
		return new Gson().toJson(this);
	}
}
