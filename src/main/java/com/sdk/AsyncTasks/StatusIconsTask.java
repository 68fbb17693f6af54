/*
 * Fills six status icons of the main activity. In the background it reads six nullable Boolean
 * check results from the ServicePropertiesClient singleton and turns each into a drawable id. On
 * the UI thread it sets those drawables on six ImageViews. The array index is the only link
 * between a check and its view, so both methods must keep the same order.
 */
package com.sdk.AsyncTasks;

import android.os.AsyncTask;
import android.widget.ImageView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.http.ServicePropertiesClient;

public class StatusIconsTask extends AsyncTask<Object, Void, Integer[]> {
	private MainActivity context;

	public StatusIconsTask(MainActivity context) {
		this.context = context;
	}

	@Override
	protected Integer[] doInBackground(Object... params) {
		// Slot order is MRZ, text comparison, document recognized, security, RFID, overall;
		// onPostExecute reads the slots in this order.
		Integer[] result = new Integer[6];

		Boolean status = ServicePropertiesClient.getInstance().getCheckStatusMRZ();
		// The same three-way mapping is used for every check: null gives grey, false gives red,
		// true gives green.
		result[0] = status == null ? R.drawable.grey : (!status ? R.drawable.red : R.drawable.green);

		status = ServicePropertiesClient.getInstance().getCheckStatusTextComparison();
		result[1] = status == null ? R.drawable.grey : (!status ? R.drawable.red : R.drawable.green);

		status = ServicePropertiesClient.getInstance().getIsDocumentRecognized();
		result[2] = status == null ? R.drawable.grey : (!status ? R.drawable.red : R.drawable.green);

		status = ServicePropertiesClient.getInstance().getCheckStatusSecurity();
		result[3] = status == null ? R.drawable.grey : (!status ? R.drawable.red : R.drawable.green);

		status = ServicePropertiesClient.getInstance().getCheckStatusRFID();
		result[4] = status == null ? R.drawable.grey : (!status ? R.drawable.red : R.drawable.green);

		status = ServicePropertiesClient.getInstance().getCheckStatusComplete();
		result[5] = status == null ? R.drawable.grey : (!status ? R.drawable.red : R.drawable.green);

		return result;
	}

	@Override
	protected void onPostExecute(Integer[] result) {
		super.onPostExecute(result);

		((ImageView) context.findViewById(R.id.mrzStat)).setImageResource(result[0]);
		((ImageView) context.findViewById(R.id.lexicalStat)).setImageResource(result[1]);
		((ImageView) context.findViewById(R.id.docTypeStat)).setImageResource(result[2]);
		((ImageView) context.findViewById(R.id.securityFeaturesStat)).setImageResource(result[3]);
		((ImageView) context.findViewById(R.id.rfidStat)).setImageResource(result[4]);
		((ImageView) context.findViewById(R.id.overallStat)).setImageResource(result[5]);
	}
}
