/*
 * Reads the RFID binary-data result XML in the background and turns it into one list item for the
 * established baud rate plus a colour for each data file. For each RFID_DataFile node that has a
 * status tag, it publishes a view id and a colour, so the UI thread reveals and tints the TextView
 * named after the file's Type. onPostExecute puts the baud-rate item at the top of the ListView
 * passed as the first execute argument. It then starts RfidDatagroupSavingTask with the dataGroups
 * ids collected in doInBackground.
 */
package com.sdk.AsyncTasks;

import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.customAdapters.SimpleDataCustomAdapter;
import com.sdk.customAdapters.SimpleDataItem;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.http.ServicePropertiesClient;
import com.sdk.utils.Enums;
import com.sdk.utils.XmlUtils;

import java.io.File;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class RfidDatagroupsTask extends AsyncTask<Object, Object, SimpleDataItem> {

    private MainActivity context;
    private ListView layout;
    private File resultsFolder;
    /**
     * Index-aligned with the RFID_DataFile nodes; a slot is 0 when its node lacks the status tag
     * or its Type is not an enum constant. It stays null when the XML fails to parse, and the
     * saving task's null check on args[0] then skips all work.
     */
    private int[] dataGroups;

    public RfidDatagroupsTask(MainActivity context, File resultsFolder) {
        this.context = context;
        this.resultsFolder = resultsFolder;
    }

    @Override
    protected SimpleDataItem doInBackground(Object... params) {
        layout = (ListView) params[0];
        String binaryRfidXml = ServiceMethodsClient.getInstance().CheckRFIDResultXML(Enums.eRFID_ResultType.RFID_ResultType_RFID_BinaryData.getValue());
        Document binaryRfid = XmlUtils.StringToXml(binaryRfidXml);
        SimpleDataItem item = null;
        if (binaryRfid != null) {
            item = new SimpleDataItem();
            item.name = context.getResources().getString(R.string.strRFIDEstablishedBaudrate);
            // Integer.decode accepts decimal or 0x-prefixed text; codes 1, 2, 4 and 8 pick the
            // str106, str212, str424 and str848 strings, and any other code leaves textValue
            // unset.
            String bitRateR = binaryRfid.getElementsByTagName("BitRateR").item(0).getFirstChild().getNodeValue();
            int bitrate = Integer.decode(bitRateR);
            switch (bitrate) {
                case 1:
                    item.textValue = context.getResources().getString(R.string.str106);
                    break;
                case 2:
                    item.textValue = context.getResources().getString(R.string.str212);
                    break;
                case 4:
                    item.textValue = context.getResources().getString(R.string.str424);
                    break;
                case 8:
                    item.textValue = context.getResources().getString(R.string.str848);
                    break;
                default:
                    break;
            }
            item.validity = 0;
            NodeList nodes = binaryRfid.getElementsByTagName("RFID_DataFile");
            String tagName = "ReadingStatus";
            // With passive authentication enabled, the colour comes from PA_Status instead of
            // ReadingStatus.
            if (ServicePropertiesClient.getInstance().getRFIDPassiveAuth()) {
                tagName = "PA_Status";
            }
            dataGroups = new int[nodes.getLength()];
            for (int i = 0; i < nodes.getLength(); i++) {
                Element el = (Element) nodes.item(i);
                if (el.getElementsByTagName(tagName).getLength() > 0) {
                    String status = el.getElementsByTagName(tagName).item(0).getFirstChild().getNodeValue();
                    String type = el.getElementsByTagName("Type").item(0).getFirstChild().getNodeValue();
                    // The Type text serves both as a view id name and as an enum constant name;
                    // getIdentifier returns 0 when no id has that name, so no colour is published
                    // for it.
                    int id = context.getResources().getIdentifier(type, "id", context.getPackageName());
                    Enums.eRFID_DataFile_Type value = null;
                    try {
                        // valueOf throws for an unknown name; swallowing it leaves value null, so
                        // the slot becomes 0.
                        value = Enums.eRFID_DataFile_Type.valueOf(type);
                    } catch (Exception e) {
                    }
                    dataGroups[i] = value == null ? 0 : value.getValue();
                    if (id != 0) {
                        int color;
                        // NotAvailable is checked first (grey), then NoError (green); any other
                        // status text is red.
                        if (status.contains("RFID_Error_NotAvailable")) {
                            color = Color.LTGRAY;
                        } else {
                            if (status.contains("RFID_Error_NoError")) {
                                color = Color.rgb(3, 140, 7);
                            } else {
                                color = Color.RED;
                            }
                        }

                        publishProgress(id, color);
                    }
                }
            }
        }
        return item;
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // Values arrive boxed as Integer from publishProgress; a view missing from the current
        // layout is skipped.
        TextView v = (TextView) context.findViewById((Integer) values[0]);
        if (v != null) {
            v.setVisibility(View.VISIBLE);
            v.setTextColor((Integer) values[1]);
        }
    }

    @Override
    protected void onPostExecute(SimpleDataItem result) {
        super.onPostExecute(result);
        if (result != null) {
            ArrayList<SimpleDataItem> list = new ArrayList<SimpleDataItem>();
            list.add(result);
            if (layout.getFooterViewsCount() > 0) {
                layout.removeFooterView(context.loadingFooter);
            }
            ListAdapter adapter = SimpleDataCustomAdapter.GetShownAdapter(layout);
            // Appends only to a non-empty adapter whose class is exactly SimpleDataCustomAdapter,
            // so subclasses get replaced; AppendToBeginning keeps the baud rate as the first row.
            if (adapter != null && !adapter.isEmpty()
                    && adapter.getClass() == SimpleDataCustomAdapter.class) {
                ((SimpleDataCustomAdapter) adapter).AppendToBeginning(list);
            } else {
                layout.setAdapter(new SimpleDataCustomAdapter(context, 0, list));
            }
        }
        // Runs even when no item was built.
        new RfidDatagroupSavingTask(context, resultsFolder).execute(dataGroups);
    }

}
