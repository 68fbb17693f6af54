/*
 * Loads the text fields of a reading result into a ListView. The caller passes, in order, an
 * Integer result type, the ListView, the XML tag name of a field element and a Boolean RFID flag.
 * The background step fetches either one RFID result XML or every page of a reader result, and
 * ParseResult turns each matching element into a SimpleDataItem. The ListView is kept in a field
 * so onPostExecute can drop the loading footer and show the items on the UI thread.
 */
package com.sdk.AsyncTasks;

import android.os.AsyncTask;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.sdk.client.MainActivity;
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

public class TextDataParsingTask extends AsyncTask<Object, Void, List<SimpleDataItem>> {
	private MainActivity context;
	private ListView layout;

	public TextDataParsingTask(MainActivity context) {
		this.context = context;
	}

	@Override
	protected List<SimpleDataItem> doInBackground(Object... params) {
		// Wrong types or order in params fail here with a ClassCastException, and a null flag
		// fails when it is unboxed at the if.
		int resultType = (Integer) params[0];
		layout = (ListView) params[1];
		String tagName = (String) params[2];
		Boolean doRfid = (Boolean) params[3];

		List<SimpleDataItem> result = new ArrayList<SimpleDataItem>();
		if (doRfid) {
			String xmlString = ServiceMethodsClient.getInstance().CheckRFIDResultXML(resultType);

			Document doc = XmlUtils.StringToXml(xmlString);
			result.addAll(ParseResult(tagName, doc));
		} else {
			// The returned value is used as a page count: for 3, pages 0, 1 and 2 are read and
			// their items merged; zero or less leaves the list empty.
			int status = ServiceMethodsClient.getInstance().IsReaderResultTypeAvailable(resultType);
			if (status > 0) {
				for (int i = 0; i < status; i++) {
					String xmlString = ServiceMethodsClient.getInstance().CheckReaderResultXML(resultType, i);

					Document doc = XmlUtils.StringToXml(xmlString);
					result.addAll(ParseResult(tagName, doc));
				}
			}
		}

		return result;
	}

	private List<SimpleDataItem> ParseResult(String tagName, Document doc) {
		List<SimpleDataItem> result = new ArrayList<SimpleDataItem>();
		if (doc != null) {
			NodeList nodes = doc.getElementsByTagName(tagName);
			for (int k = 0; k < nodes.getLength(); k++) {
				Element el = (Element) nodes.item(k);
				SimpleDataItem item = new SimpleDataItem();
				// FieldType must be present with a text child, or this line throws; a type unknown
				// to the enum leaves name unset.
				int fieldType = Integer.parseInt(el.getElementsByTagName("FieldType").item(0).getFirstChild().getNodeValue());
				Enums.TextFieldTypes text = Enums.TextFieldTypes.GetByInt(fieldType);
				if (text != null) item.name = TranslationUtils.Translate(context, text.name());
				if (el.getElementsByTagName("Buf_Text").item(0).getFirstChild() != null)
					item.textValue = el.getElementsByTagName("Buf_Text").item(0).getFirstChild().getNodeValue();
				// Validity is optional, while Buf_Text must exist but may be empty.
				if (el.getElementsByTagName("Validity").getLength() > 0)
					item.validity = Integer.parseInt(el.getElementsByTagName("Validity").item(0).getFirstChild().getNodeValue());
				result.add(item);
			}
		}
		return result;
	}


	@Override
	protected void onPostExecute(List<SimpleDataItem> result) {
		super.onPostExecute(result);

		// An empty result leaves the list and its footer as they were.
		if (result != null && result.size() > 0) {
			if (layout.getFooterViewsCount() > 0) layout.removeFooterView(context.loadingFooter);
			ListAdapter adapter = SimpleDataCustomAdapter.GetShownAdapter(layout);
			// Items are appended only when the shown adapter is exactly a non-empty
			// SimpleDataCustomAdapter; otherwise a new adapter replaces it.
			if (adapter != null && !adapter.isEmpty() && adapter.getClass() == SimpleDataCustomAdapter.class)
				((SimpleDataCustomAdapter) adapter).addAll(result);
			else layout.setAdapter(new SimpleDataCustomAdapter(context, 0, result));
		}
	}
}
