/*
 * Runs in the background to read every barcode result the reader holds and turn each
 * Document_Barcode element into label/value rows for the barcode list tab. doInBackground asks
 * ServiceMethodsClient how many result pages exist, fetches each page as XML, and walks its
 * barcodes and their modules. onPostExecute then runs on the UI thread, removes the loading footer
 * and either appends the rows to the adapter already shown or installs a new adapter. The activity
 * passed in supplies string resources, the footer view and the ListView, which the constructor
 * looks up once.
 */
package com.sdk.AsyncTasks;

import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.customAdapters.SimpleDataCustomAdapter;
import com.sdk.customAdapters.SimpleDataItem;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.utils.Enums;
import com.sdk.utils.TranslationUtils;
import com.sdk.utils.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class BarcodeDataParsingTask extends AsyncTask<Object, Void, List<SimpleDataItem>> {

    private MainActivity context;
    private ListView layout;

    public BarcodeDataParsingTask(MainActivity context) {
        this.context = context;
        // The lookup happens at construction, so the activity's current layout must already
        // contain barcodeTab.
        this.layout = (ListView)context.findViewById(R.id.barcodeTab);
    }

    @Override
    protected List<SimpleDataItem> doInBackground(Object... params) {

        // The returned value is used as a page count. Zero or a negative value skips the loop and
        // yields an empty list.
        int status = ServiceMethodsClient.getInstance().IsReaderResultTypeAvailable(Enums.eRPRM_ResultType.RPRM_ResultType_BarCodes.getValue());

        List<SimpleDataItem> resultList = new ArrayList<>();
        if (status > 0)
        {
            for (int i = 0; i < status; i++)
            {


                // Page i of the barcode result type is fetched; each page may hold several
                // Document_Barcode elements.
                String result = ServiceMethodsClient.getInstance().CheckReaderResultXML(Enums.eRPRM_ResultType.RPRM_ResultType_BarCodes.getValue(), i);
                Document doc = XmlUtils.StringToXml(result);

                NodeList nodeList = doc.getElementsByTagName("Document_Barcode");
                for (int j = 0; j < nodeList.getLength(); j++)
                {
                    Element el = (Element)nodeList.item(j);

                    SimpleDataItem item = new SimpleDataItem();
                    item.name = context.getResources().getString(R.string.strResultCode);
                    // Each barcode must carry a bcCodeResult child with numeric text, or the parse
                    // throws and the task fails.
                    int intVal = Integer.parseInt(el.getElementsByTagName("bcCodeResult").item(0).getFirstChild().getNodeValue());
                    Enums.BarcodeResultTypes value = Enums.BarcodeResultTypes.GetByInt(intVal);
                    // If no enum constant matches the code, the row is still added but has no text
                    // value.
                    if (value != null)
                        item.textValue = TranslationUtils.Translate(context, value.name());

                    resultList.add(item);

                    item = new SimpleDataItem();
                    item.name = context.getResources().getString(R.string.strBarcodeType);
                    item.textValue = el.getElementsByTagName("bcType_DETECT").item(0).getFirstChild().getNodeValue();

                    resultList.add(item);

                    item = new SimpleDataItem();
                    item.name = context.getResources().getString(R.string.strBarcodeModuleCount);
                    // The module count shown comes from the Count attribute of the first Modules
                    // element, not from counting the Module children below.
                    item.textValue = el.getElementsByTagName("Modules").item(0).getAttributes().getNamedItem("Count").getNodeValue();

                    resultList.add(item);

                    // getElementsByTagName searches all descendants, so nested Module elements are
                    // also listed.
                    NodeList nodeModules = el.getElementsByTagName("Module");
                    for (int k = 0; k < nodeModules.getLength(); k++)
                    {
                        Element module = (Element)nodeModules.item(k);
                        SimpleDataItem item2 = new SimpleDataItem();
                        item2.name = context.getResources().getString(R.string.strBarcodeModuleType);
                        item2.textValue = module.getElementsByTagName("mType").item(0).getFirstChild().getNodeValue();

                        resultList.add(item2);

                        SimpleDataItem item3 = new SimpleDataItem();
                        item3.name = context.getResources().getString(R.string.strBarcodeModuleLength);
                        // Length is optional; without it the row is added with an unset value.
                        if (module.getAttributes().getNamedItem("Length") != null)
                            item3.textValue = module.getAttributes().getNamedItem("Length").getNodeValue();

                        resultList.add(item3);


                        SimpleDataItem item4 = new SimpleDataItem();
                        item4.name = context.getResources().getString(R.string.strByteData);
                        // The base64 Data text is decoded and the bytes are listed as signed
                        // decimals, so bytes 0x41 and 0xFF become " 65 -1".
                        item4.textValue = ByteToString(Base64.decode(module.getElementsByTagName("Data").item(0).getFirstChild().getNodeValue(), Base64.DEFAULT));

                        resultList.add(item4);

                        SimpleDataItem item5 = new SimpleDataItem();
                        item5.name = context.getResources().getString(R.string.strTextData);
                        // This row shows the same Data text undecoded, still in base64.
                        item5.textValue = module.getElementsByTagName("Data").item(0).getFirstChild().getNodeValue();

                        resultList.add(item5);
                    }
                }
            }
        }

        return resultList;
    }

    @Override
    protected void onPostExecute(List<SimpleDataItem> result) {
        super.onPostExecute(result);

        if (result != null)
        {
            // The loading footer is removed only when a footer is present.
            if (layout.getFooterViewsCount() > 0)
                layout.removeFooterView(context.loadingFooter);

            ListAdapter adapter = SimpleDataCustomAdapter.GetShownAdapter(layout);
            // Rows are appended only when a non-empty adapter of exactly this class is shown. Any
            // other case, including an empty adapter, replaces it with a new one over just these
            // rows.
            if  (adapter != null && !adapter.isEmpty() && adapter.getClass() == SimpleDataCustomAdapter.class)
                ((SimpleDataCustomAdapter)adapter).addAll(result);
            else
                layout.setAdapter(new SimpleDataCustomAdapter(context, 0, result));
        }
    }

    /**
     * Builds the string by prefixing each byte with a space, so the result starts with a space and
     * an empty array gives "".
     */
    private String ByteToString(byte[] bytes){

        String bytesList= "";

        for (int j = 0; j < bytes.length; j++) {
            bytesList = bytesList + " " + bytes[j];
        }

        return bytesList;
    }
}
