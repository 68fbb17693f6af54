/*
 * Fetches six RFID authentication check statuses in the background, maps each to a grey, red or
 * green drawable, and sets the six status icons on the activity. Array index order links the two
 * methods: 0 BAC, 1 PACE, 2 CA, 3 TA, 4 AA, 5 PA.
 */
package com.sdk.AsyncTasks;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.http.ServicePropertiesClient;

public class RfidStatusIconsTask extends AsyncTask<Object, Void, Integer[]>{
	private MainActivity context;
	
	public RfidStatusIconsTask(MainActivity context){
		this.context=context;
	}

	@Override
	protected Integer[] doInBackground(Object... args) {
		// Six slots, one per check; every slot is filled below, so none stays null.
		Integer[] result=new Integer[6];
		Boolean status = ServicePropertiesClient.getInstance().getCheckStatusRFIDBAC();
		// A null status shows grey, false shows red and true shows green; the same mapping repeats
		// for each of the six slots.
		result[0] = (status == null) ? R.drawable.grey
                    : (!status) ? R.drawable.red : R.drawable.green;
	    status = ServicePropertiesClient.getInstance().getCheckStatusRFIDPACE();
		result[1] = (status == null) ? R.drawable.grey
                    : (!status) ? R.drawable.red : R.drawable.green;
		status = ServicePropertiesClient.getInstance().getCheckStatusRFIDCA();
		result[2] = (status == null) ? R.drawable.grey
                    : (!status) ? R.drawable.red : R.drawable.green;
		status = ServicePropertiesClient.getInstance().getCheckStatusRFIDTA();
		result[3] = (status == null) ? R.drawable.grey
                    : (!status) ? R.drawable.red : R.drawable.green;
		status = ServicePropertiesClient.getInstance().getCheckStatusRFIDAA();
		result[4] = (status == null) ? R.drawable.grey
                    : (!status) ? R.drawable.red : R.drawable.green;
		status = ServicePropertiesClient.getInstance().getCheckStatusRFIDPA();
		result[5] = (status == null) ? R.drawable.grey
                    : (!status) ? R.drawable.red : R.drawable.green;
		return result;
	}

	@Override
	protected void onPostExecute(Integer[] result) {
		// Each slot must land on the view of the same check; reordering either list without the
		// other puts icons on the wrong views.
		super.onPostExecute(result);
		((ImageView)context.findViewById(R.id.bacIV)).setImageResource(result[0]);
		((ImageView)context.findViewById(R.id.paceIV)).setImageResource(result[1]);
		((ImageView)context.findViewById(R.id.caIV)).setImageResource(result[2]);
		((ImageView)context.findViewById(R.id.taIV)).setImageResource(result[3]);
		((ImageView)context.findViewById(R.id.aaIV)).setImageResource(result[4]);
		((ImageView)context.findViewById(R.id.paIV)).setImageResource(result[5]);
	}

	
}
