/*
 * Robolectric tests of a scan, a chip read and how their results are shown: list tabs, a
 * comparison table, status icons, coloured fields and an image popup. The tests click the buttons,
 * wait for "Document processed" in the log, and wait again until each view is filled, since
 * results load after that line. rows turns a list's items into strings so whole tabs can be
 * compared. Tab tests check that buttons and status icons select the same tab index.
 */
package com.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sdk.customAdapters.PictureDataItem;
import com.sdk.customAdapters.SimpleDataItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ScanTest extends ServiceTestBase
{
	/**
	 * A simple item becomes "name=textValue" and a picture item its title. Other items are
	 * skipped, and a missing adapter gives an empty list.
	 */
	static List<String> rows(ListView list)
	{
		List<String> rows = new ArrayList<String>();
		ListAdapter adapter = list.getAdapter();
		for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
			Object item = adapter.getItem(i);
			if (item instanceof SimpleDataItem)
				rows.add(((SimpleDataItem) item).name + "=" + ((SimpleDataItem) item).textValue);
			else if (item instanceof PictureDataItem)
				rows.add(((PictureDataItem) item).title);
		}
		return rows;
	}

	/**
	 * Protected, so subclasses can connect the same way.
	 */
	protected MainActivity connected()
	{
		MainActivity activity = launch(address());
		waitFor("device connected", () -> ((TextView) activity.findViewById(R.id.logText)).getText().toString().contains("Device connected"));
		return activity;
	}

	protected static void waitForProcessed(MainActivity activity)
	{
		waitFor("processing finished", () -> ((TextView) activity.findViewById(R.id.logText)).getText().toString().contains("Document processed"));
	}

	private static String text(MainActivity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** A scan fills every result tab, the status icons, the comparison table and the images. */
	@Test
	public void scanFillsEveryResult()
	{
		MainActivity activity = connected();
		activity.findViewById(R.id.scanBtn).performClick();
		waitForProcessed(activity);
		ListView mrz = activity.findViewById(R.id.mrzTab), visual = activity.findViewById(R.id.visualTab),
				barcode = activity.findViewById(R.id.barcodeTab), security = activity.findViewById(R.id.securityFeaturesTab),
				photos = activity.findViewById(R.id.photosLayout);
		TableLayout lexical = activity.findViewById(R.id.lexicalAnalyzeTab);
		// Results fill in after the processed line, so every tab is waited for together.
		waitFor("results", () -> rows(mrz).size() == 7 && rows(photos).size() == 2 && lexical.getChildCount() == 9
				&& rows(barcode).size() >= 11 && rows(security).size() > 0 && text(activity, R.id.documentNrET).length() > 0
				&& drawableOf(activity.findViewById(R.id.overallStat)) != R.drawable.grey);

		String log = text(activity, R.id.logText);
		assertTrue(log, log.contains("Scanning started") && log.contains("Document ready") && log.contains("Scanning finished"));
		assertTrue(rows(mrz).contains("Document Number=L898902C3"));
		assertTrue(rows(visual).toString(), rows(visual).contains("Surname=ERIKSSON"));
		assertTrue(rows(mrz).toString(), rows(mrz).contains("Surname and given names=ERIKSSON ANNA MARIA"));
		// Each barcode module shows its own type, length and bytes.
		List<String> barcodeRows = rows(barcode);
		assertTrue(barcodeRows.toString(), barcodeRows.contains("Barcode Module Type=101") && barcodeRows.contains("Barcode Module Type=102"));
		// Each byte is written after a space, so bytes 9 and 10 read " 9 10".
		assertTrue(barcodeRows.toString(), barcodeRows.contains("Barcode Module Length=2") && barcodeRows.contains("Byte Data= 9 10"));
		// A security feature with no text value shows "null" after the equals sign.
		assertTrue(rows(security).toString(), rows(security).contains("UV luminescence=null"));

		assertEquals("Utopia - Passport[P UTO]", text(activity, R.id.documentTypeET));
		// A verified field is green, rgb(3, 140, 7), and an unverified one is red, as in the row
		// adapter.
		assertEquals(Color.rgb(3, 140, 7), ((EditText) activity.findViewById(R.id.documentNrET)).getCurrentTextColor());
		assertEquals(Color.RED, ((EditText) activity.findViewById(R.id.dateOfExpiryET)).getCurrentTextColor());
		assertEquals("ERIKSSON ANNA MARIA", text(activity, R.id.surnameGivenNamesET));
		waitFor("portrait", () -> drawableOf(activity.findViewById(R.id.overallPortraitIV)) != R.drawable.face);

		assertEquals(R.drawable.green, drawableOf(activity.findViewById(R.id.mrzStat)));
		assertEquals(R.drawable.red, drawableOf(activity.findViewById(R.id.lexicalStat)));
		assertEquals(R.drawable.green, drawableOf(activity.findViewById(R.id.docTypeStat)));
		assertEquals(R.drawable.red, drawableOf(activity.findViewById(R.id.overallStat)));

		// Text comparison: a header, then one row per field with a cell per source present.
		TableRow header = (TableRow) lexical.getChildAt(0);
		assertEquals("Field Type", ((TextView) header.getChildAt(0)).getText().toString());
		// Row 3 of the table is the document number.
		assertEquals("Document Number", ((TextView) ((TableRow) lexical.getChildAt(3)).getChildAt(0)).getText().toString());

		// Scanned images, and the full-size popup that a swipe moves to the next image.
		assertEquals("Page: 0 Light: RPRM_Light_White_Full", rows(photos).get(0));
		// A null convertView makes the adapter inflate a new row.
		View row = photos.getAdapter().getView(0, null, photos);
		row.findViewById(R.id.scannedPictureIV).performClick();
		Dialog popup = ShadowDialog.getLatestDialog();
		assertTrue(popup.isShowing());
		ImageView full = (ImageView) ((android.view.ViewGroup) popup.findViewById(android.R.id.content)).getChildAt(0);
		long now = SystemClock.uptimeMillis();
		// Down at x 300 and up at x 100, 50 ms later, is a leftward swipe of 200 pixels that moves
		// to the next image.
		full.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 300, 100, 0));
		full.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 100, 100, 0));
		// The popup's title now names the second image.
		assertEquals("Page: 0 Light: RPRM_Light_IR_Full", shadowTitle(ShadowDialog.getLatestDialog()));
	}

	private static String shadowTitle(Dialog dialog)
	{
		return org.robolectric.Shadows.shadowOf(dialog).getTitle().toString();
	}

	private static int color(MainActivity activity, int id)
	{
		return ((TextView) activity.findViewById(id)).getCurrentTextColor();
	}

	/** The RFID button reads the chip and fills the RFID tab, its labels and icons. */
	@Test
	public void readChipFillsTheRfidTab()
	{
		MainActivity activity = connected();
		activity.findViewById(R.id.rfidBtn).performClick();
		waitForProcessed(activity);
		ListView rfid = activity.findViewById(R.id.rfidTab);
		// The tab is only complete when it holds four rows, the PA icon has a status and the chip
		// portrait has replaced the placeholder.
		waitFor("chip results", () -> rows(rfid).contains("Established baud rate=424 kbps") && rows(rfid).size() == 4
				&& drawableOf(activity.findViewById(R.id.paIV)) != R.drawable.grey
				&& drawableOf(activity.findViewById(R.id.overallRfidPortraitIV)) != R.drawable.face);
		assertTrue(rows(rfid).toString(), rows(rfid).contains("Document Number=L898902C3"));
		assertTrue(((TextView) activity.findViewById(R.id.logText)).getText().toString().contains("RFID chip ready"));
		// Passive authentication is on, so each label takes its PA_Status colour.
		assertEquals(Color.rgb(3, 140, 7), color(activity, R.id.dftPassport_DG1));
		assertEquals(Color.RED, color(activity, R.id.dftPassport_DG2));
		assertEquals(Color.LTGRAY, color(activity, R.id.dftPassport_DG3));
		// A data group that was not read is hidden, not greyed out.
		assertEquals(View.GONE, activity.findViewById(R.id.dftPassport_DG4).getVisibility());
		assertEquals(R.drawable.green, drawableOf(activity.findViewById(R.id.bacIV)));
		assertEquals(R.drawable.red, drawableOf(activity.findViewById(R.id.aaIV)));
		assertEquals(R.drawable.grey, drawableOf(activity.findViewById(R.id.paceIV)));
		// The chip portrait is asked for as a file image first.
		assertTrue(service.calls().contains("RFIDMethods/GetRFIDGraphicsFileImageByFieldType?AType=201"));
	}

	/** The service's RFID request during a scan is confirmed, and the chip is read. */
	@Test
	public void rfidRequestIsConfirmed()
	{
		MainActivity activity = connected();
		activity.findViewById(R.id.scanBtn).performClick();
		waitForProcessed(activity);
		// The scan's RFID request is answered, and the chip is then read without a button click.
		assertTrue(service.calls().contains("Events/NotifyRfidRequestEventHandled"));
		ListView rfid = activity.findViewById(R.id.rfidTab);
		waitFor("chip results", () -> rows(rfid).contains("Established baud rate=424 kbps"));
		assertEquals(View.VISIBLE, activity.findViewById(R.id.rfidTabBtn).getVisibility());
	}

	/** An RFID error shows its text in the log; a code with no text leaves the log as it is. */
	@Test
	public void rfidErrorTextGoesToTheLog()
	{
		MainActivity activity = connected();
		TextView log = activity.findViewById(R.id.logText);
		// 0x80010001 is a negative int in Java, so the payload carries it as a signed decimal.
		service.push("RegulaReader_OnNotificationRFID", "65536," + 0x80010001);
		waitFor("error text", () -> log.getText().toString().endsWith("RFID error: no chip detected"));
		String before = log.getText().toString();
		// Code 1 has no text, so no line is added. The optical event that follows proves the log
		// grew by exactly one line.
		service.push("RegulaReader_OnNotificationRFID", "65536,1");
		service.push("RegulaReader_OnNotificationOptical", "2,0");
		waitFor("next line", () -> log.getText().toString().endsWith("Document not ready"));
		assertTrue(log.getText().toString().startsWith(before + "\n"));
		assertEquals(before.split("\n").length + 1, log.getText().toString().split("\n").length);
	}

	/** Each tab button selects its tab, and the status icons open theirs. */
	@Test
	public void tabButtonsAndStatusIconsSwitchTabs()
	{
		MainActivity activity = connected();
		android.widget.TabHost tabs = activity.findViewById(R.id.resultsTabHost);
		int[] buttons = { R.id.logTabBtn, R.id.mrzTabBtn, R.id.visualTabBtn, R.id.barcodeTabBtn, R.id.lexicalTabBtn,
				R.id.securityTabBtn, R.id.rfidTabBtn, R.id.overallTabBtn };
		// Going from the last button to the first means every click moves to a different tab than
		// the one before.
		for (int i = buttons.length - 1; i >= 0; i--) {
			activity.findViewById(buttons[i]).performClick();
			assertEquals(i, tabs.getCurrentTab());
			assertTrue(activity.findViewById(buttons[i]).isSelected());
		}
		// Each pair holds an icon and the tab index it opens. That index also picks the button
		// that must then be selected.
		int[][] icons = { { R.id.overallStat, 7 }, { R.id.mrzStat, 1 }, { R.id.lexicalStat, 4 }, { R.id.securityFeaturesStat, 5 }, { R.id.rfidStat, 6 } };
		for (int[] icon : icons) {
			activity.findViewById(icon[0]).performClick();
			assertEquals(icon[1], tabs.getCurrentTab());
			assertTrue(activity.findViewById(buttons[icon[1]]).isSelected());
		}
	}
}
