/*
 * Loads a portrait in the background and shows it in an ImageView. params[0] is the view id, and
 * params[1] chooses RFID graphics over reader graphics. The file image is tried before the bitmap
 * form. The base64 text is decoded and scaled to 200 px high, and onPostExecute shows it or the
 * face placeholder.
 */
package com.sdk.AsyncTasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ImageView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.utils.BitmapUtils;
import com.sdk.utils.Enums;

public class OverallDataPortraitTask extends AsyncTask<Object, Void, Bitmap> {

    private MainActivity context;
    /**
     * Set in doInBackground and read in onPostExecute, which AsyncTask runs afterwards.
     */
    private int imageViewId;

    public OverallDataPortraitTask(MainActivity context) {
        super();
        this.context = context;
    }

    @Override
    protected Bitmap doInBackground(Object... params) {
        this.imageViewId = (int) params[0];
        String portrait = null;
        if (!(boolean) params[1]) {
            portrait = ServiceMethodsClient.getInstance().GetReaderGraphicsFileImageByFieldType(Enums.GraphicFieldTypes.strPortrait.getValue());
            if (portrait == null || "".equals(portrait))
                portrait = ServiceMethodsClient.getInstance().GetReaderGraphicsBitmapByFieldType(Enums.GraphicFieldTypes.strPortrait.getValue());
        } else {
            portrait = ServiceMethodsClient.getInstance().GetRFIDGraphicsFileImageByFieldType(Enums.GraphicFieldTypes.strPortrait.getValue());
            if (portrait == null || "".equals(portrait))
                portrait = ServiceMethodsClient.getInstance().GetRFIDGraphicsBitmapByFieldType(Enums.GraphicFieldTypes.strPortrait.getValue());
        }

        // Null or empty text returns null, which onPostExecute shows as the placeholder.
        if (portrait != null && !"".equals(portrait)) {
            byte[] decodedString = Base64.decode(portrait, Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            return BitmapUtils.scaleToFitHeight(decodedByte, 200);
        }
        return null;
    }

    @Override
    protected void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        ImageView portrait = (ImageView) context.findViewById(this.imageViewId);
        if (result != null) {
            portrait.setImageBitmap(result);
        } else {
            portrait.setImageResource(R.drawable.face);
        }
    }
}
