/*
 * Resizes a bitmap to a target width or height while keeping its aspect ratio, and passes a null
 * bitmap through as null.
 */
package com.sdk.utils;

import android.graphics.Bitmap;

public class BitmapUtils {
	
	public static Bitmap scaleToFitWidth(Bitmap b, int width)
    {
        if (b == null)
            return null;
        // For example, a 200x100 bitmap fitted to width 50 gives factor 0.25 and height 25. The
        // int cast truncates fractional heights, and false turns off filtering.
        float factor = width / (float) b.getWidth();
        return Bitmap.createScaledBitmap(b, width, (int) (b.getHeight() * factor), false);
    }

     public static Bitmap scaleToFitHeight(Bitmap b, int height)
    {
        if (b == null)
            return null;
        float factor = height / (float) b.getHeight();
        return Bitmap.createScaledBitmap(b, (int) (b.getWidth() * factor), height, false);
    }

}
