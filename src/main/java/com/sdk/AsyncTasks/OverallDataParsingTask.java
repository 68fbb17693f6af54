/*
 * Fills the activity's overall result fields from reader results on a background thread. It builds
 * a document type label from the chosen candidate's name, or else the issuing state name, followed
 * by the class code and issuing state. For document number, birth date, expiry date, sex and full
 * name, GetOverallResultElementValue picks a text and a colour. Each value is published as text,
 * target view id and colour, and onProgressUpdate writes it into that TextView on the UI thread.
 * The task itself returns null.
 */
package com.sdk.AsyncTasks;

import android.graphics.Color;
import android.os.AsyncTask;
import android.view.View;
import android.widget.TextView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.http.ServicePropertiesClient;
import com.sdk.utils.Enums;
import com.sdk.utils.XmlUtils;

import javax.xml.xpath.XPath;
import javax.xml.xpath.XPathConstants;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class OverallDataParsingTask extends AsyncTask<Object, Object, View> {

    private MainActivity context;

    public OverallDataParsingTask(MainActivity context) {
        super();
        this.context = context;
    }

    @Override
    protected View doInBackground(Object... params) {

        try {

            // The candidate name is looked up only when this property is true; null counts as off.
            Boolean doDocumentType = ServicePropertiesClient.getInstance().getDoDocumentType();
            String documentTypeString = null;

            if (doDocumentType != null && doDocumentType) {
                int iRetVal = ServiceMethodsClient.getInstance().IsReaderResultTypeAvailable(Enums.eRPRM_ResultType.RPRM_ResultType_ChosenDocumentTypeCandidate.getValue());
                if (iRetVal > 0) {
                    // Reads the last available candidate, index iRetVal - 1.
                    String xmlResults = ServiceMethodsClient.getInstance().CheckReaderResultXML(Enums.eRPRM_ResultType.RPRM_ResultType_ChosenDocumentTypeCandidate.getValue(), iRetVal - 1);
                    Document xmlResultsDocument = XmlUtils.StringToXml(xmlResults);
                    if (xmlResultsDocument != null && xmlResultsDocument.getElementsByTagName("DocumentName").getLength() > 0)
                        documentTypeString = xmlResultsDocument.getElementsByTagName("DocumentName").item(0).getFirstChild().getNodeValue();
                }
            }

            // The lexical analysis XML is read without first checking whether that result type is
            // available.
            String xmlString = ServiceMethodsClient.getInstance().CheckReaderResultXML(Enums.eRPRM_ResultType.RPRM_ResultType_OCRLexicalAnalyze.getValue(), 0);
            Document xmlDocument = XmlUtils.StringToXml(xmlString);
            XPath xPath = XPathFactory.newInstance().newXPath();

            // Document type
            String issuingState = null;
            String documentClassCode = null;
            // Selects a field element by its FieldType. XPathConstants.NODE yields the first
            // match, or null when there is none.
            String fieldByTypeExpression = "/DOC_OCR_LEXICAL_ANALYSIS_DATA/Document_Field_Analysis_Info[FieldType='%d']";
            Element documentTypeElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strDocumentClassCode.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            documentClassCode = (String) GetOverallResultElementValue(documentTypeElement)[0];
            documentTypeElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strIssuingStateCode.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            issuingState = (String) GetOverallResultElementValue(documentTypeElement)[0];

            // The literal text "null" counts as missing. In that case the issuing state name is
            // used instead, and when that is missing too, the text starts empty.
            if (documentTypeString == null || documentTypeString.equals("null")) {
                if ((documentTypeString = ServiceMethodsClient.getInstance().GetTextFieldByType(Enums.TextFieldTypes.strIssuingStateName.getValue())) == null || documentTypeString.equals("null")) {
                    documentTypeString = "";
                }
            }
            if ((documentClassCode != null && !documentClassCode.equals("null")) || (issuingState != null && !issuingState.equals("null"))) {
                // Example: name "X", class code "P" and state "ABC" give "X[P ABC]". When only one
                // of the two is present, String.format prints the other as "null".
                documentTypeString += String.format("[%s %s]", documentClassCode, issuingState);
            }
            // Color.BLACK is boxed to Integer here and unboxed in onProgressUpdate.
            publishProgress(documentTypeString, R.id.documentTypeET, Color.BLACK);

            // Document number
            Element documentNumberElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strDocumentNumber.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            Object[] result = GetOverallResultElementValue(documentNumberElement);
            publishProgress(result[0], R.id.documentNrET, result[1]);
            // Date of birth
            Element dateOfBirthElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strDateofBirth.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            result = GetOverallResultElementValue(dateOfBirthElement);
            publishProgress(result[0], R.id.dateOfBirthET, result[1]);
            // Date of expiry
            Element dateOfExpiryElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strDateofExpiry.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            result = GetOverallResultElementValue(dateOfExpiryElement);
            publishProgress(result[0], R.id.dateOfExpiryET, result[1]);
            // Sex
            Element sexElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strSex.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            result = GetOverallResultElementValue(sexElement);
            publishProgress(result[0], R.id.sexET, result[1]);
            // Full name
            Element fullNameElement = (Element) xPath.compile(String.format(fieldByTypeExpression, Enums.TextFieldTypes.strSurnameAndGivenNames.getValue())).evaluate(xmlDocument, XPathConstants.NODE);
            result = GetOverallResultElementValue(fullNameElement);
            publishProgress(result[0], R.id.surnameGivenNamesET, result[1]);

        } catch (XPathExpressionException e) {
            // An XPath error stops the remaining fields, but values already published stay on
            // screen.
            e.printStackTrace();
        }

        return null;
    }

    @Override
    protected void onPostExecute(View view) {
        super.onPostExecute(view);
    }

    @Override
    protected void onProgressUpdate(Object... values) {
        super.onProgressUpdate(values);
        // values are the text, the view id and the colour. A null colour, which a missing field
        // element produces, falls back to black. A null text makes TextView show an empty field.
        TextView v = (TextView) context.findViewById((Integer) values[1]);
        v.setText((String) values[0]);
        v.setTextColor(values[2] == null ? Color.BLACK : (int) values[2]);
    }

    /**
     * Returns the text and the colour for one field. The first source with non-empty text wins, in
     * the order MRZ, visual, barcode, and its status is read from Matrix1, Matrix3 or Matrix4.
     * RFID is not consulted. A null element leaves both slots null.
     */
    private Object[] GetOverallResultElementValue(Element element) {
        Object[] result = new Object[2];
        if (element != null) {
            // Stays 0, with result[0] null, when no source holds text.
            int validation = 0;
            if (element.getElementsByTagName("Field_MRZ").item(0).hasChildNodes() && !"".equals(element.getElementsByTagName("Field_MRZ").item(0).getFirstChild().getNodeValue())) {
                result[0] = element.getElementsByTagName("Field_MRZ").item(0).getFirstChild().getNodeValue();
                validation = Integer.parseInt(element.getElementsByTagName("Matrix1").item(0).getFirstChild().getNodeValue());
            } else if (element.getElementsByTagName("Field_Visual").item(0).hasChildNodes() && !"".equals(element.getElementsByTagName("Field_Visual").item(0).getFirstChild().getNodeValue())) {
                result[0] = element.getElementsByTagName("Field_Visual").item(0).getFirstChild().getNodeValue();
                validation = Integer.parseInt(element.getElementsByTagName("Matrix3").item(0).getFirstChild().getNodeValue());
            } else if (element.getElementsByTagName("Field_Barcode").item(0).hasChildNodes() && !"".equals(element.getElementsByTagName("Field_Barcode").item(0).getFirstChild().getNodeValue())) {
                result[0] = element.getElementsByTagName("Field_Barcode").item(0).getFirstChild().getNodeValue();
                validation = Integer.parseInt(element.getElementsByTagName("Matrix4").item(0).getFirstChild().getNodeValue());
            }

            // Disabled maps to black, verified to green, and every other value, including
            // comparison values, to red.
            result[1] = validation == Enums.eRPRM_FieldVerificationResult.RCF_Disabled.getValue() ? Color.BLACK : validation == Enums.eRPRM_FieldVerificationResult.RCF_Verified.getValue() ? Color.rgb(3, 140, 7) : Color.RED;
        }

        return result;
    }
}
