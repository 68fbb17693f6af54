/*
 * Holds one scanned picture: a thumbnail for the list, a full-size bitmap for the popup, and its
 * title.
 */
package com.sdk.customAdapters;

import android.graphics.Bitmap;

public class PictureDataItem
{
	public Bitmap thumbnailImage;
	public Bitmap fullSizeImage;

	public String title;
}
