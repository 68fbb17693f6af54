/*
 * Collects scanned page images for the photos list. For every page, and every light in ImageOrder
 * that is set in the active-lights bitmask, it fetches a Base64 image, decodes it and keeps both
 * the full-size bitmap and a thumbnail scaled to the list width. When a folder is passed, each
 * full-size bitmap is also stored in map under its target file. onPostExecute shows the adapter,
 * hands map to ImageSavingTask and drops the task's own reference.
 */
package com.sdk.AsyncTasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.customAdapters.PictureDataItem;
import com.sdk.customAdapters.ScannedImagesCustomAdapter;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.http.ServicePropertiesClient;
import com.sdk.utils.BitmapUtils;
import com.sdk.utils.Enums;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ScannedImagesParsingTask extends
		AsyncTask<File, ImageView, ScannedImagesCustomAdapter> {

	/**
	 * Lights tried for each page, in display order.
	 */
	private ArrayList<Integer> ImageOrder=new ArrayList<Integer>();
	private MainActivity context;
	private ListView parent;
	/**
	 * Each task has its own. It is filled in doInBackground, then handed off and set to null in
	 * onPostExecute.
	 */
	private HashMap<File, Bitmap> map;
	
	public ScannedImagesParsingTask(MainActivity context) {
		this.context = context;
		parent = (ListView) context.findViewById(R.id.photosLayout);
		ImageOrder.add(Enums.eRPRM_Lights.RPRM_Light_White_Full.getValue());
		ImageOrder.add(Enums.eRPRM_Lights.RPRM_Light_IR_Full.getValue());
		ImageOrder.add(Enums.eRPRM_Lights.RPRM_Light_UV.getValue());
		ImageOrder.add(Enums.eRPRM_Lights.RPRM_Light_AXIAL_White_Full.getValue());
		
	}

	@Override
	protected ScannedImagesCustomAdapter doInBackground(File... args) {
		File folder=args[0];
		// index is an int, so remove(int) drops by position. The constructor always adds the white
		// light, so this step only moves it to index 0.
		int index=ImageOrder.indexOf(Enums.eRPRM_Lights.RPRM_Light_White_Full.getValue());
		ImageOrder.remove(index);
		ImageOrder.add(0, Enums.eRPRM_Lights.RPRM_Light_White_Full.getValue());
		int pages=ServicePropertiesClient.getInstance().getPagesCount();
		int lights=ServiceMethodsClient.getInstance().GetActiveLights();
		List<PictureDataItem> resultList=new ArrayList<PictureDataItem>();
		map=new HashMap<File, Bitmap>();
		for(int page=0;page<pages;page++){
			for(int ALight:ImageOrder){
				// Bit test against the active lights: a light value 4 against a mask of 6 gives 4
				// and is fetched, while against a mask of 3 it gives 0 and is skipped.
				if ((ALight&lights)>0){
					String stringImage=ServiceMethodsClient.getInstance()
							.GetReaderFileImageByLightIndexAndPageIndex(ALight, page);
					// Empty text or the literal "null" means there is no image for this page and
					// light.
					if (stringImage == null || "".equals(stringImage) || "null".equals(stringImage)){
						continue;
					}
					ImageView resultImage=new ImageView(context);
					resultImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
					resultImage.setPadding(0, 2, 0, 2);
					String title=context.getResources().getString(R.string.strPage)+
							": " + page + " " + context.getResources().getString(R.string.strLight) +
							": " + Enums.eRPRM_Lights.GetByInt(ALight).toString();
					byte[] image = Base64.decode(stringImage, Base64.DEFAULT);
					Bitmap decodedByte = BitmapFactory.decodeByteArray(image, 0, image.length);
					// Bytes that fail to decode yield null, and the image is then neither listed
					// nor saved.
					if (decodedByte!=null) {
                        if (folder != null) {
                            File imgFile = new File(folder, page + "_" + Enums.eRPRM_Lights.GetByInt(ALight).toString() + ".jpg");
                            map.put(imgFile, decodedByte);
                        }
                        PictureDataItem item = new PictureDataItem();
                        item.title = title;
                        item.fullSizeImage = decodedByte;
                        // Before layout the measured width is 0, so 200 px is used. map already
                        // holds the full-size bitmap, so rescaling here does not change what gets
                        // saved.
                        decodedByte = BitmapUtils.scaleToFitWidth(decodedByte, parent.getMeasuredWidth() == 0 ? 200 : parent.getMeasuredWidth());
                        item.thumbnailImage = decodedByte;
                        resultList.add(item);
                    }
				}
				
			}
		}
		return new ScannedImagesCustomAdapter(context, 0, resultList);
	}

	@Override
	protected void onPostExecute(ScannedImagesCustomAdapter result) {
		super.onPostExecute(result);
		if (parent.getFooterViewsCount() > 0) {
			parent.removeFooterView(context.loadingFooter);
		}
		parent.setAdapter(result);
		new ImageSavingTask(context).execute(map);
		map=null;
	}

}
