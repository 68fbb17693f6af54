/*
 * Builds the security-features list from authenticity results. doInBackground asks how many
 * authenticity result documents exist, fetches and parses each one, and runs
 * ParseSecurityFeatureElement over a fixed series of check tags. Each matched check becomes a
 * header row with a pass/fail icon, followed by rows for its elements' check results and for
 * Base64 images scaled to 150 px high. onPostExecute removes the loading footer and then appends
 * the rows to the shown adapter or installs a new one.
 */
package com.sdk.AsyncTasks;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Base64;
import android.util.Log;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableRow;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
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

public class SecurityFeaturesParsingTask extends
	AsyncTask<Object, TableRow, List<SimpleDataItem>> {
	private MainActivity context;
	private ListView layout;

	public SecurityFeaturesParsingTask(MainActivity context) {
		this.context = context;
		layout = (ListView) context.findViewById(R.id.securityFeaturesTab);
	}

	@Override
	protected List<SimpleDataItem> doInBackground(Object... params) {
		// Count of authenticity result documents; zero or less yields an empty list.
		int status = ServiceMethodsClient.getInstance().
                IsReaderResultTypeAvailable(Enums.eRPRM_ResultType.RPRM_ResultType_Authenticity.getValue());
		List<SimpleDataItem> result=new ArrayList<SimpleDataItem>();
		if (status > 0) {
			// i is the result index passed to CheckReaderResultXML, running from 0 to status - 1.
			for (int i = 0; i < status; i++) {
				String resultString = ServiceMethodsClient.getInstance()
						.CheckReaderResultXML(
						Enums.eRPRM_ResultType.RPRM_ResultType_Authenticity.getValue(), i);
				// A document that fails to parse is requested again, up to five fetches per index
				// in all; each retry fetches fresh text rather than reparsing the same string.
				Document doc = XmlUtils.StringToXml(resultString);
				if (doc == null) {
					Log.i("DEBUG", "doc null 1");
					resultString = ServiceMethodsClient.getInstance()
							.CheckReaderResultXML(
                                    Enums.eRPRM_ResultType.RPRM_ResultType_Authenticity.getValue(), i);
					doc = XmlUtils.StringToXml(resultString);
					if (doc == null) {
						Log.i("DEBUG", "doc null 2");
						resultString = ServiceMethodsClient.getInstance()
								.CheckReaderResultXML(
                                        Enums.eRPRM_ResultType.RPRM_ResultType_Authenticity.getValue(), i);
						doc = XmlUtils.StringToXml(resultString);
						if (doc == null) {
							Log.i("DEBUG", "doc null 3");
							resultString = ServiceMethodsClient.getInstance()
									.CheckReaderResultXML(
											Enums.eRPRM_ResultType.RPRM_ResultType_Authenticity.getValue(), i);
							doc = XmlUtils.StringToXml(resultString);
							if (doc == null) {
								Log.i("DEBUG", "doc null 4");
								resultString = ServiceMethodsClient.getInstance()
										.CheckReaderResultXML(
                                                Enums.eRPRM_ResultType.RPRM_ResultType_Authenticity.getValue(), i);
								doc = XmlUtils.StringToXml(resultString);
							}
						}
					}
				}
				// An index whose XML never parses adds no rows, and the loop moves on to the next
				// index.
				if (doc != null) {
					// Rows follow the order of these calls, not document order.
					// getElementsByTagName searches the whole document at any depth, so a tag
					// nested anywhere is picked up.
					NodeList nodes = doc.getElementsByTagName("UV_Luminescence");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strUVLuminescence));
					nodes = doc.getElementsByTagName("IR_B900");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strIRB900));
					nodes = doc.getElementsByTagName("ImagePattern");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strImagePattern));
					nodes = doc.getElementsByTagName("AxialProtection");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strAxialProtection));
					nodes = doc.getElementsByTagName("UV_Fibers");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strUVFibers));
					nodes = doc.getElementsByTagName("IR_Visibility");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strIRVis));
					nodes = doc.getElementsByTagName("OCRSecurityText");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strOCRText));
					nodes = doc.getElementsByTagName("IPI");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strIPI));
					nodes = doc.getElementsByTagName("IR_Photo");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strIRPhotoProtection));
					nodes = doc.getElementsByTagName("PHOTO_EMBED_TYPE");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strPhotoEmbedType));
					nodes = doc.getElementsByTagName("OVI");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strOVICheck));
					nodes = doc.getElementsByTagName("Holograms");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strHolograms));
					nodes = doc.getElementsByTagName("Photo_Area");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strPhotoArea));
					nodes = doc.getElementsByTagName("BackgroundComparison");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strBackgroundComparison));
					nodes = doc.getElementsByTagName("Portrait_Comparison");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strPortraitComparison));
					nodes = doc.getElementsByTagName("BarcodeFormatCheck");
					result.addAll(ParseSecurityFeatureElement(nodes,R.string.strBarcodeFormatCheck));
				} else {
					Log.i("DEBUG", "doc==null");
				}
			}
		} else {
			Log.i("DEBUG", "status<=0");
		}
		return result;
	}
	
	/**
	 * Turns each element in nodes into a header row labelled by resId. Then, for each OneElement
	 * descendant, it adds a check-result row, an Image row, an EtalonImage row and one row per
	 * File_Image, in that order, each only if that child exists.
	 */
	private List<SimpleDataItem> ParseSecurityFeatureElement(NodeList nodes,int resId){
		List<SimpleDataItem> resultList=new ArrayList<SimpleDataItem>();
		// An empty NodeList returns an empty list, so a check tag absent from the document adds
		// nothing.
		for (int k = 0; k < nodes.getLength(); k++) {
			Element el = (Element) nodes.item(k);
			SimpleDataItem item=new SimpleDataItem();
			// Result must exist and hold an integer; 1 shows green, and any other value shows red.
			int result = Integer.parseInt(el.getElementsByTagName("Result").item(0)
					.getTextContent());
			item.imageResource=result==1?R.drawable.green:R.drawable.red;
			item.name = context
					.getResources().getString(resId);
			item.isHeader = true;
			resultList.add(item);
			// OneElement is searched at any depth below el, so nested elements also produce rows.
			NodeList elements = el.getElementsByTagName("OneElement");
			for (int j = 0; j < elements.getLength(); j++) {
				Element oneEl = (Element) elements.item(j);
				// A check-result row needs both ElementType and CheckResult; if either is missing,
				// only the image rows below may be added.
				if ((oneEl.getElementsByTagName("ElementType").getLength() > 0)
						&& (oneEl.getElementsByTagName("CheckResult").getLength() > 0)) {
					SimpleDataItem item1 = new SimpleDataItem();
					// result is reused here for the element's CheckResult; the header's icon was
					// already set above.
					result = Integer.parseInt(oneEl.getElementsByTagName(
							"CheckResult").item(0).getTextContent());
					item1.imageResource = (result == 1) ? R.drawable.green
							: R.drawable.red;
					int fieldType = Integer
							.parseInt(oneEl.getElementsByTagName("ElementType")
									.item(0).getTextContent());
					Enums.eRPRM_SecurityFeatureElementType eRPRM_securityFeatureElementType = Enums.eRPRM_SecurityFeatureElementType
							.GetByInt(fieldType);
					// Codes unknown to the enum leave the row's name unset, but the row and its
					// icon are still added; known codes are shown through TranslationUtils using
					// the enum constant name.
					if (eRPRM_securityFeatureElementType != null){
						item1.name = TranslationUtils.Translate(
								context, eRPRM_securityFeatureElementType
										.name());
                    }
					resultList.add(item1);
					
				}
				// Only the first Image child is used; its bitmap is scaled to 150 px high.
				if (oneEl.getElementsByTagName("Image").getLength() > 0) {
					SimpleDataItem item1 = new SimpleDataItem();
					String stringImage = oneEl.
							getElementsByTagName("Image").item(0).getTextContent();
					byte[] image = Base64.decode(stringImage, Base64.DEFAULT);
					Bitmap decodedByte = BitmapFactory.decodeByteArray(image, 0, image.length);
					decodedByte=BitmapUtils.scaleToFitHeight(decodedByte, 150);
					item1.imageValue=decodedByte;
					item1.name = context.getResources()
							.getString(R.string.strImage);
					resultList.add(item1);
				}
				// The reference image is handled like Image above: first child only, scaled to 150
				// px high.
				if (oneEl.getElementsByTagName("EtalonImage").getLength() > 0) {
					SimpleDataItem item1 = new SimpleDataItem();
					String stringImage = oneEl
							.getElementsByTagName("EtalonImage").item(0)
							.getTextContent();
					byte[] image = Base64.decode(stringImage, Base64.DEFAULT);
					Bitmap decodedByte = BitmapFactory.decodeByteArray(image, 0,
							image.length);
					decodedByte=BitmapUtils.scaleToFitHeight(decodedByte, 150);
					item1.imageValue=decodedByte;
					item1.name = context.getResources()
							.getString(R.string.strEtalonImage);
					resultList.add(item1);
				}

				if (oneEl.getElementsByTagName("File_Image").getLength() > 0) {
					// Unlike Image and EtalonImage, every File_Image child becomes its own row.
					for (int z = 0; z < oneEl
							.getElementsByTagName("File_Image").getLength(); z++) {
						Element fileImage=(Element)oneEl
								.getElementsByTagName("File_Image").item(z);
						SimpleDataItem item1 = new SimpleDataItem();
						String stringImage = fileImage.getTextContent();
						byte[] image = Base64.decode(stringImage, Base64.DEFAULT);
						Bitmap decodedByte = BitmapFactory.decodeByteArray(
								image, 0, image.length);
						decodedByte=BitmapUtils.scaleToFitHeight(decodedByte, 150);
						item1.imageValue=decodedByte;
						item1.name = context
								.getResources().getString(R.string.strIPIImage);
						resultList.add(item1);
					}
				}
			}
		}
		return resultList;
	}

	@Override
	protected void onPostExecute(List<SimpleDataItem> result) {
		super.onPostExecute(result);
		// doInBackground always returns a list, possibly empty; an empty list still clears the
		// footer.
		if (result != null) {
			if (layout.getFooterViewsCount() > 0) {
				layout.removeFooterView(context.loadingFooter);
			}
			ListAdapter adapter = SimpleDataCustomAdapter.GetShownAdapter(layout);
			// Rows are appended at the end of an existing non-empty adapter whose class is exactly
			// SimpleDataCustomAdapter; otherwise a new adapter replaces whatever the list showed.
			if (adapter != null
					&& !adapter.isEmpty()
					&& adapter.getClass() == SimpleDataCustomAdapter.class) {
				((SimpleDataCustomAdapter) adapter)
						.addAll(result);
			} else {
				layout.setAdapter(new SimpleDataCustomAdapter(context, 0, result));
			}
		}
	}

}
