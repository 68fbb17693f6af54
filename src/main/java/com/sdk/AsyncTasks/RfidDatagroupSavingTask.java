/*
 * Saves raw RFID data groups to disk on a background thread. For each nonzero id in the passed
 * array it fetches the group's bytes, writes them to "<type name>.dat" in the results folder and
 * has the media scanner index the file. A failure on one file is printed, and the loop goes on to
 * the next id.
 */
package com.sdk.AsyncTasks;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;

import com.sdk.http.ServiceMethodsClient;
import com.sdk.utils.Enums;

import java.io.File;
import java.io.FileOutputStream;

public class RfidDatagroupSavingTask extends AsyncTask<int[], Void, Void> {
	private Context context;
	private File resultsFolder;
	
	public RfidDatagroupSavingTask(Context context, File resultsFolder){
		this.context=context;
		this.resultsFolder=resultsFolder;
	}

	@Override
	protected Void doInBackground(int[]... args) {
		// Only args[0] is read; a null folder or a null array makes the task do nothing.
		if (resultsFolder!=null && args[0]!=null){
			int[] dataGroupIds=args[0];
			for(int i=0;i<dataGroupIds.length;i++){
				int id=dataGroupIds[i];
				// Zero marks slots that RfidDatagroupsTask could not map to a data-file type.
				if (id!=0){
					byte[] dgData=ServiceMethodsClient.getInstance()
							.GetRFIDDGRawData(id);
					if (Enums.eRFID_DataFile_Type.GetByInt(id)!=null){
                        String name = Enums.eRFID_DataFile_Type.GetByInt(id).name();
						try {
                            File dgDataFile = new File(resultsFolder
                                    + File.separator + name + ".dat");
                            try (FileOutputStream fos = new FileOutputStream(dgDataFile)) {
								fos.write(dgData, 0, dgData.length);
                            }
							MediaScannerConnection.scanFile(context,new String[]{dgDataFile.getAbsolutePath()},null,null);

						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
				
			}
		}
		
		return null;
	}
	
	

}
