/*
 * Writes each bitmap in the supplied map to its File key as a full-quality JPEG in the background,
 * then asks the media scanner to index the written file. Only the first map in params is used. A
 * failure on one file is printed and the loop moves on to the next file.
 */
package com.sdk.AsyncTasks;

import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.sdk.client.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;

public class ImageSavingTask extends AsyncTask<HashMap<File, Bitmap>, Void, Void> {

    private MainActivity context;

    public ImageSavingTask(MainActivity context) {
        this.context = context;
    }

    @Override
    protected Void doInBackground(HashMap<File, Bitmap>... params) {

        HashMap<File, Bitmap> images = params[0];

        for (File imgFile : images.keySet()){

            Bitmap imageToSave = images.get(imgFile);

            FileOutputStream fos = null;
            try {
                // Opening the stream creates the file or overwrites it.
                fos = new FileOutputStream(imgFile);
                imageToSave.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fos != null) {
                        fos.close();
                        // The scan runs whenever the stream was opened and closed, even if
                        // compress failed.
                        MediaScannerConnection.scanFile(context, new String[] {imgFile.getAbsolutePath()}, null, null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
