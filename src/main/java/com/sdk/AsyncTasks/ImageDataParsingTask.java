/*
 * Loads graphic fields either from the RFID result or from every reader result page of a given
 * type, and turns each one into a list row with a translated field name and a scaled bitmap. The
 * caller passes four params in order: an Integer result type, the target ListView, the XML tag
 * name to match, and a Boolean RFID flag. The ListView is stored during doInBackground and used in
 * onPostExecute, which AsyncTask always runs after it. ParseResult does the per-document work for
 * both sources.
 */
package com.sdk.AsyncTasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sdk.client.MainActivity;
import com.sdk.customAdapters.SimpleDataCustomAdapter;
import com.sdk.customAdapters.SimpleDataItem;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.utils.BitmapUtils;
import com.sdk.utils.Enums;
import com.sdk.utils.TranslationUtils;
import com.sdk.utils.XmlUtils;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ImageDataParsingTask extends AsyncTask<Object, Void, List<SimpleDataItem>> {

    private MainActivity context;
    private ListView layout;

    public ImageDataParsingTask(MainActivity context) {
        this.context = context;
    }

    @Override
    protected List<SimpleDataItem> doInBackground(Object... params) {

        Integer resultType = (Integer)params[0];
        // The target list is only known here, not at construction, so the same task type can fill
        // different tabs.
        layout = (ListView)params[1];
        String tagName = params[2].toString();
        Boolean isRfid = (Boolean)params[3];
        List<SimpleDataItem> result = new ArrayList<>();
        // The RFID path makes a single XML call with no page count; unboxing a null flag would
        // throw.
        if (isRfid) {
            String xml = ServiceMethodsClient.getInstance().CheckRFIDResultXML(resultType);
            Document doc = XmlUtils.StringToXml(xml);
            result.addAll(ParseResult(tagName, isRfid, doc));
        } else {
            // The reader path treats the returned status as the number of pages and merges the
            // rows from each page.
            int status = ServiceMethodsClient.getInstance().IsReaderResultTypeAvailable(resultType);
            if (status > 0) {

                for (int i = 0; i < status; i++) {
                    String xml = ServiceMethodsClient.getInstance().CheckReaderResultXML(resultType, i);
                    Document doc = XmlUtils.StringToXml(xml);
                    result.addAll(ParseResult(tagName, isRfid, doc));
                }
            }
        }

        return result;
    }

    private List<SimpleDataItem> ParseResult(String tagName, Boolean isRfid, Document doc)
    {
        List<SimpleDataItem> result = new ArrayList<>();
        // A null document yields no rows instead of failing.
        if (doc != null)
        {
            NodeList nodeList = doc.getElementsByTagName(tagName);
            for (int j = 0; j < nodeList.getLength(); j++) {
                Element el = (Element) nodeList.item(j);
                SimpleDataItem item = new SimpleDataItem();

                // Each matched element must have a FieldType child with numeric text; an unknown
                // value leaves the row without a name.
                int intVal = Integer.parseInt(el.getElementsByTagName("FieldType").item(0).getFirstChild().getNodeValue());
                Enums.GraphicFieldTypes value = Enums.GraphicFieldTypes.GetByInt(intVal);
                if (value != null)
                    item.name = TranslationUtils.Translate(context, value.name());


                String strImage = null;
                // RFID results nest the base64 image in File_Image/Data, while reader results hold
                // it directly as the text of File_Image.
                if (isRfid) {
                    if (((Element)el.getElementsByTagName("File_Image").item(0)).getElementsByTagName("Data").item(0) != null)
                        strImage =  ((Element)el.getElementsByTagName("File_Image").item(0)).getElementsByTagName("Data").item(0).getTextContent();
                } else {
                    if (el.getElementsByTagName("File_Image").item(0) != null)
                        strImage = el.getElementsByTagName("File_Image").item(0).getTextContent();
                }

                // Missing or empty image text leaves the row without a bitmap.
                if (strImage != null && !"".equals(strImage)) {
                    byte[] b = Base64.decode(strImage, Base64.DEFAULT);
                    Bitmap bitmap = BitmapFactory.decodeByteArray(b, 0, b.length);
                    // decodeByteArray returns null when the bytes are not a decodable image; the
                    // row is kept without a picture.
                    if (bitmap != null) {
                        // The bitmap is passed to BitmapUtils with a target height of 200 before
                        // it is stored on the row.
                        Bitmap scaledBmp = BitmapUtils.scaleToFitHeight(bitmap, 200);
                        item.imageValue = scaledBmp;
                    }
                }

                // Every matched element adds exactly one row, whether or not a name or an image
                // was found.
                result.add(item);
            }
        }
        return result;
    }

    @Override
    protected void onPostExecute(List<SimpleDataItem> result) {
        super.onPostExecute(result);

        if (result != null)
        {
            if (layout.getFooterViewsCount() > 0)
                layout.removeFooterView(context.loadingFooter);

            ListAdapter adapter = SimpleDataCustomAdapter.GetShownAdapter(layout);
            // Rows are appended only when a non-empty adapter of exactly this class is shown;
            // otherwise a fresh adapter replaces it.
            if  (adapter != null && !adapter.isEmpty() && adapter.getClass() == SimpleDataCustomAdapter.class)
                ((SimpleDataCustomAdapter)adapter).addAll(result);
            else
                layout.setAdapter(new SimpleDataCustomAdapter(context, 0, result));
        }
    }


}
