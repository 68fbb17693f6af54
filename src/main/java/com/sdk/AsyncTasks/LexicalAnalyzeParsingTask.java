/*
 * Reads the OCR lexical analysis result as XML on a background thread and turns it into table
 * rows: one header row plus one row per analysed field. Each row is streamed to the on-screen
 * table as soon as it is built. The four Boolean params decide which source columns (MRZ, RFID,
 * visual zone, barcode) and which pairwise comparison columns appear. Header and data rows add
 * their cells in the same order, so later lookups by child index land on the right cell. Source
 * cells get a text colour and comparison cells an icon, both from the matching MatrixN value, and
 * the last cell shows an overall verdict. onProgressUpdate removes a loading placeholder once and
 * then appends each row.
 */
package com.sdk.AsyncTasks;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sdk.client.MainActivity;
import com.sdk.client.R;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.utils.Enums;
import com.sdk.utils.TranslationUtils;
import com.sdk.utils.XmlUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * The params are four Booleans, each progress update publishes one TableRow, and the final result
 * is the array of every row built.
 */
public class LexicalAnalyzeParsingTask extends AsyncTask<Object, TableRow, Object[]> {

    /**
     * Used both as the Context for every view created in doInBackground and to find the target
     * table.
     */
    private MainActivity context;
    /**
     * Looked up once in the constructor, so the activity's layout must already contain
     * lexicalAnalyzeTab when the task is created.
     */
    private TableLayout layout;

    /**
     * Becomes true on the first progress update, so the loading-placeholder check runs only once
     * per task.
     */
    private Boolean progressBarRemoved = false;
    /**
     * Column flags filled from params in doInBackground; they are unboxed in if tests, so none may
     * be null.
     */
    private Boolean hasMrz;
    private Boolean hasVisual;
    private Boolean hasRfid;
    private Boolean hasBarcode;

    public LexicalAnalyzeParsingTask(MainActivity context) {
        super();
        this.context = context;
        this.layout = (TableLayout) context.findViewById(R.id.lexicalAnalyzeTab);
    }

    /**
     * Slot 0 holds the header row and slot i+1 the row for the i-th field element. It stays null,
     * and doInBackground returns null, when the result type is not available or the XML does not
     * parse.
     */
    Object[] result;

    @Override
    protected Object[] doInBackground(Object... params) {
        // The params come in the order MRZ, visual, RFID, barcode, while the columns are laid out
        // as MRZ, RFID, visual, barcode.
        hasMrz = (Boolean) params[0];
        hasVisual = (Boolean) params[1];
        hasRfid = (Boolean) params[2];
        hasBarcode = (Boolean) params[3];
        // Only a positive availability count leads on, and only result index 0 is read.
        int iRetVal = ServiceMethodsClient.getInstance().IsReaderResultTypeAvailable(Enums.eRPRM_ResultType.RPRM_ResultType_OCRLexicalAnalyze.getValue());
        if (iRetVal > 0) {
            String xmlString = ServiceMethodsClient.getInstance().CheckReaderResultXML(Enums.eRPRM_ResultType.RPRM_ResultType_OCRLexicalAnalyze.getValue(), 0);
            Document xmlDocument = XmlUtils.StringToXml(xmlString);
            if (xmlDocument != null) {
                // Each Document_Field_Analysis_Info element becomes one data row.
                NodeList docFieldInfoNodeList = xmlDocument.getElementsByTagName("Document_Field_Analysis_Info");
                // One extra slot for the header row.
                result = new Object[docFieldInfoNodeList.getLength() + 1];
                TableRow headerRow = new TableRow(context);

                TextView fieldTypeTitle = new TextView(context);
                fieldTypeTitle.setTypeface(null, Typeface.BOLD);
                fieldTypeTitle.setText(R.string.strFieldType);
                // Width 0 with weights makes TableRow share the width by weight, so a 1.0 field
                // column is twice as wide as a .5 comparison or verdict column.
                fieldTypeTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                headerRow.addView(fieldTypeTitle);

                // Slot j holds the Matrix number for the j-th source column, or 0 when that source
                // is off. The order MRZ=1, RFID=2, Visual=3, Barcode=4 must match the order in
                // which source cells are added to each data row.
                int[] fieldIndexes = new int[4];
                if (hasMrz) {
                    fieldIndexes[0] = 1;
                    TextView mrzTitle = new TextView(context);
                    mrzTitle.setTypeface(null, Typeface.BOLD);
                    mrzTitle.setText(R.string.strMRZ);
                    mrzTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    headerRow.addView(mrzTitle);
                }

                if (hasRfid) {
                    fieldIndexes[1] = 2;
                    TextView rfidTitle = new TextView(context);
                    rfidTitle.setTypeface(null, Typeface.BOLD);
                    rfidTitle.setText(R.string.strRFID);
                    rfidTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    headerRow.addView(rfidTitle);
                }

                if (hasVisual) {
                    fieldIndexes[2] = 3;
                    TextView visualTitle = new TextView(context);
                    visualTitle.setTypeface(null, Typeface.BOLD);
                    visualTitle.setText(R.string.strVisualZone);
                    visualTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    headerRow.addView(visualTitle);
                }

                if (hasBarcode) {
                    fieldIndexes[3] = 4;
                    TextView barcodeTitle = new TextView(context);
                    barcodeTitle.setTypeface(null, Typeface.BOLD);
                    barcodeTitle.setText(R.string.strBarcode);
                    barcodeTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    headerRow.addView(barcodeTitle);
                }

                // Holds Matrix5 to Matrix10 for the six source pairs, or 0 when either source of a
                // pair is off. Example: with only MRZ and visual on, only slot 1 is set (to 6) and
                // one comparison column appears.
                int[] comparisonIndexes = new int[6];
                if (hasMrz && hasRfid) {
                    comparisonIndexes[0] = 5;
                    TextView mrzRfidTitle = new TextView(context);
                    mrzRfidTitle.setTypeface(null, Typeface.BOLD);
                    mrzRfidTitle.setText(R.string.strMRZRFID);
                    mrzRfidTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                    headerRow.addView(mrzRfidTitle);
                }
                if (hasMrz && hasVisual) {
                    comparisonIndexes[1] = 6;
                    TextView mrzVisualTitle = new TextView(context);
                    mrzVisualTitle.setTypeface(null, Typeface.BOLD);
                    mrzVisualTitle.setText(R.string.strMRZVisual);
                    mrzVisualTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                    headerRow.addView(mrzVisualTitle);
                }
                if (hasMrz && hasBarcode) {
                    comparisonIndexes[2] = 7;
                    TextView mrzBarcodeTitle = new TextView(context);
                    mrzBarcodeTitle.setTypeface(null, Typeface.BOLD);
                    mrzBarcodeTitle.setText(R.string.strMRZBARCODE);
                    mrzBarcodeTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                    headerRow.addView(mrzBarcodeTitle);
                }
                if (hasRfid && hasVisual) {
                    comparisonIndexes[3] = 8;
                    TextView rfidVisualTitle = new TextView(context);
                    rfidVisualTitle.setTypeface(null, Typeface.BOLD);
                    rfidVisualTitle.setText(R.string.strRFIDVisual);
                    rfidVisualTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                    headerRow.addView(rfidVisualTitle);
                }
                if (hasBarcode && hasVisual) {
                    comparisonIndexes[4] = 9;
                    TextView barcodeVisualTitle = new TextView(context);
                    barcodeVisualTitle.setTypeface(null, Typeface.BOLD);
                    barcodeVisualTitle.setText(R.string.strBARCODEVisual);
                    barcodeVisualTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                    headerRow.addView(barcodeVisualTitle);
                }
                if (hasRfid && hasBarcode) {
                    comparisonIndexes[5] = 10;
                    TextView rfidBarcodeTitle = new TextView(context);
                    rfidBarcodeTitle.setTypeface(null, Typeface.BOLD);
                    rfidBarcodeTitle.setText(R.string.strRFIDBARCODE);
                    rfidBarcodeTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                    headerRow.addView(rfidBarcodeTitle);
                }

                // The verdict column is always added last, and the data rows find its cell by
                // getChildCount() - 1.
                TextView IsValidTitle = new TextView(context);
                IsValidTitle.setTypeface(null, Typeface.BOLD);
                IsValidTitle.setText(R.string.strIsValid);
                IsValidTitle.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, .5f));
                IsValidTitle.setGravity(Gravity.CENTER);
                headerRow.addView(IsValidTitle);

                headerRow.setBackgroundColor(Color.LTGRAY);

                result[0] = headerRow;

                // Published before any data row, so the header is the first row appended to the
                // table.
                publishProgress(headerRow);

                for (int i = 0; i < docFieldInfoNodeList.getLength(); i++) {
                    Element node = (Element) docFieldInfoNodeList.item(i);
                    // The FieldType element must exist and hold numeric text.
                    int textFieldType = Integer.parseInt(node.getElementsByTagName("FieldType").item(0).getFirstChild().getNodeValue());
                    int lcid = 0;
                    // Upper 16 bits carry the LCID, lower 16 bits the field type
                    if (textFieldType > Short.MAX_VALUE * 2 + 1) {
                        // Example: 65541 gives lcid 1 and a field type of 5. The left-then-right
                        // shift sign-extends the low 16 bits, so a low half of 32768 or more gives
                        // a negative type.
                        lcid = textFieldType >> 16;
                        textFieldType = (textFieldType << 16) >> 16;
                    }
                    TextView firstColumn = new TextView(context);
                    // When no enum value matches (null), the cell stays blank apart from any LCID
                    // suffix.
                    Enums.TextFieldTypes textFieldTypes = Enums.TextFieldTypes.GetByInt(textFieldType);
                    if (textFieldTypes != null) {
                        String translated = TranslationUtils.Translate(context, textFieldTypes.name());
                        firstColumn.setText(translated);
                    }
                    if (lcid > 0) {
                        // Appends the LCID in parentheses, e.g. the translated name followed by
                        // "(1)".
                        firstColumn.setText(firstColumn.getText() + String.format("(%d)", lcid));
                    }
                    firstColumn.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                    TableRow currentRow = new TableRow(context);
                    currentRow.addView(firstColumn);

                    if (hasMrz) {
                        TextView mrzField = new TextView(context);
                        // Each Field_ element must be present. An empty one has no first child and
                        // leaves the cell blank.
                        Node currentNode = node.getElementsByTagName("Field_MRZ").item(0).getFirstChild();
                        if (currentNode != null)
                            mrzField.setText(currentNode.getNodeValue());
                        mrzField.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                        currentRow.addView(mrzField);
                    }

                    if (hasRfid) {
                        TextView rfidField = new TextView(context);
                        Node currentNode = node.getElementsByTagName("Field_RFID").item(0).getFirstChild();
                        if (currentNode != null)
                            rfidField.setText(currentNode.getNodeValue());
                        rfidField.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                        currentRow.addView(rfidField);
                    }

                    if (hasVisual) {
                        TextView visualField = new TextView(context);
                        Node currentNode = node.getElementsByTagName("Field_Visual").item(0).getFirstChild();
                        if (currentNode != null)
                            visualField.setText(currentNode.getNodeValue());
                        visualField.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                        currentRow.addView(visualField);
                    }

                    if (hasBarcode) {
                        TextView barcodeField = new TextView(context);
                        Node currentNode = node.getElementsByTagName("Field_Barcode").item(0).getFirstChild();
                        if (currentNode != null)
                            barcodeField.setText(currentNode.getNodeValue());
                        barcodeField.setLayoutParams(new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f));
                        currentRow.addView(barcodeField);
                    }

                    if (hasMrz && hasRfid) {
                        // Comparison cells start empty; their icon is chosen from the Matrix
                        // values further down. The height of 24 is in pixels.
                        ImageView mrzRfidImageView = new ImageView(context);
                        mrzRfidImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                        currentRow.addView(mrzRfidImageView);
                    }
                    if (hasMrz && hasVisual) {
                        ImageView mrzVisualImageView = new ImageView(context);
                        mrzVisualImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                        currentRow.addView(mrzVisualImageView);
                    }
                    if (hasMrz && hasBarcode) {
                        ImageView mrzBarcodeImageView = new ImageView(context);
                        mrzBarcodeImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                        currentRow.addView(mrzBarcodeImageView);
                    }
                    if (hasRfid && hasVisual) {
                        ImageView rfidVisualImageView = new ImageView(context);
                        rfidVisualImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                        currentRow.addView(rfidVisualImageView);
                    }
                    if (hasBarcode && hasVisual) {
                        ImageView barcodeVisualImageView = new ImageView(context);
                        barcodeVisualImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                        currentRow.addView(barcodeVisualImageView);
                    }
                    if (hasRfid && hasBarcode) {
                        ImageView rfidBarcodeImageView = new ImageView(context);
                        rfidBarcodeImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                        currentRow.addView(rfidBarcodeImageView);
                    }

                    // Always the last child of the row.
                    ImageView isValidImageView = new ImageView(context);
                    isValidImageView.setLayoutParams(new TableRow.LayoutParams(0, 24, .5f));
                    currentRow.addView(isValidImageView);

                    // index walks child positions. Position 0 is the field type cell, so the first
                    // increment lands on the first source cell. The count carries on into the
                    // comparison loop, which relies on every source cell coming before the
                    // comparison cells.
                    int index = 0;
                    for (int j = 0; j < 4; j++) {
                        if (fieldIndexes[j] > 0) {
                            index++;
                            // Example: with only MRZ and barcode on, fieldIndexes is {1,0,0,4}, so
                            // Matrix1 colours child 1 and Matrix4 colours child 2.
                            int matrixValue = Integer.parseInt(node.getElementsByTagName("Matrix" + fieldIndexes[j]).item(0).getFirstChild().getNodeValue());

                            Enums.eRPRM_FieldVerificationResult value = Enums.eRPRM_FieldVerificationResult.GetByInt(matrixValue);
                            // Verified text turns green, not-verified text red, and disabled or
                            // any other value black.
                            switch (value) {
                                case RCF_Disabled:
                                    ((TextView) currentRow.getChildAt(index)).setTextColor(Color.BLACK);
                                    break;
                                case RCF_Verified:
                                    ((TextView) currentRow.getChildAt(index)).setTextColor(Color.rgb(3, 140, 7));
                                    break;
                                case RCF_Not_Verified:
                                    ((TextView) currentRow.getChildAt(index)).setTextColor(Color.RED);
                                    break;
                                default:
                                    ((TextView) currentRow.getChildAt(index)).setTextColor(Color.BLACK);
                                    break;
                            }
                        }
                    }
                    for (int j = 0; j < 6; j++) {
                        if (comparisonIndexes[j] > 0) {
                            index++;
                            // Continues from the last source position. In the MRZ and barcode
                            // example, comparisonIndexes[2] is 7, so Matrix7 sets the icon on
                            // child 3.
                            int matrixValue = Integer.parseInt(node.getElementsByTagName("Matrix" + comparisonIndexes[j]).item(0).getFirstChild().getNodeValue());

                            Enums.eRPRM_FieldVerificationResult value = Enums.eRPRM_FieldVerificationResult.GetByInt(matrixValue);
                            // Compare-true shows green, compare-false red, and disabled or any
                            // other value grey.
                            switch (value) {
                                case RCF_Disabled:
                                    ((ImageView) currentRow.getChildAt(index)).setImageResource(R.drawable.grey);
                                    break;
                                case RCF_Compare_True:
                                    ((ImageView) currentRow.getChildAt(index)).setImageResource(R.drawable.green);
                                    break;
                                case RCF_Compare_False:
                                    ((ImageView) currentRow.getChildAt(index)).setImageResource(R.drawable.red);
                                    break;
                                default:
                                    ((ImageView) currentRow.getChildAt(index)).setImageResource(R.drawable.grey);
                                    break;
                            }
                        }
                    }

                    int sumOfMatrices = 0;
                    Boolean isValid = null;
                    // All fields verified
                    for (int j = 1; j <= 10; j++) {
                        // Reads all ten Matrix elements whatever the column flags, so each must
                        // exist. The first compare-false or not-verified value makes the row
                        // invalid and ends the scan.
                        int currentValue = Integer.parseInt(node.getElementsByTagName("Matrix" + j).item(0).getFirstChild().getNodeValue());
                        if (currentValue == Enums.eRPRM_FieldVerificationResult.RCF_Compare_False.getValue() || currentValue == Enums.eRPRM_FieldVerificationResult.RCF_Not_Verified.getValue()) {
                            isValid = false;
                            break;
                        }
                        sumOfMatrices += currentValue;
                    }

                    // With no failure found, a positive sum shows green. A sum of 0 or less, e.g.
                    // when every value is 0, leaves the verdict unknown and shows grey.
                    if (isValid == null) {
                        if (sumOfMatrices > 0)
                            isValid = true;
                        else
                            isValid = null;
                    }


                    View isValidView = currentRow.getChildAt(currentRow.getChildCount() - 1);
                    if (isValidView != null)
                        ((ImageView) isValidView).setImageResource(isValid == null ? R.drawable.grey : isValid == false ? R.drawable.red : R.drawable.green);

                    // Rows alternate between two tints: even i gets one, odd i the other.
                    currentRow.setBackgroundColor(i % 2 > 0 ? Color.rgb(228, 228, 237) : Color.rgb(237, 237, 228));
                    result[i + 1] = currentRow;
                    // Each row reaches the UI before the next element is parsed.
                    publishProgress(currentRow);
                }
            }
        }
        return result;
    }

    @Override
    protected void onProgressUpdate(TableRow... values) {
        super.onProgressUpdate(values);

        // publishProgress is always called with a single row, so only the first value is used.
        TableRow result = values[0];

        if (!progressBarRemoved) {
            if (layout.getChildAt(0) != null && layout.getChildAt(0).getTag() != null && "loading".equals(layout.getChildAt(0).getTag().toString())) {
                layout.removeViewAt(0);
            }

            progressBarRemoved = true;
        }

        // Appends at the end, so rows appear in the order they were published.
        layout.addView(result);
    }

    @Override
    protected void onPostExecute(Object[] objects) {
        // Nothing is done with the array, since every row was already added through progress
        // updates.
        super.onPostExecute(objects);
    }
}
