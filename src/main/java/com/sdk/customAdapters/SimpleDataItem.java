/*
 * Holds one display row of name, value and header flag; the constructor gives isHeader false
 * instead of null and imageResource -1 instead of 0.
 */
package com.sdk.customAdapters;

import android.graphics.Bitmap;

public class SimpleDataItem
{
	public String name;
	public int imageResource;
	public Bitmap imageValue;
	public String textValue;
	public Boolean isHeader;
	public int validity;
	
	public SimpleDataItem()
	{
		isHeader = false;
		imageResource = -1;
	}
}
