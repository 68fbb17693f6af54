package com.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TextView;

import com.sdk.http.ServicePropertiesClient;
import com.sdk.http.ServicePropertiesClientAsync;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.ReaderService;

public class SettingsTest extends ServiceTestBase
{
	private MainActivity main;
	private ActivityController<? extends Activity> settings;

	/**
	 * Opens the settings screen from the menu, then the activity of the given tab, from the intent
	 * that the screen gave that tab.
	 */
	private void open(String tab)
	{
		main = launch(address());
		waitFor("device connected", () -> ((TextView) main.findViewById(R.id.logText)).getText().toString().contains("Device connected"));
		main.findViewById(R.id.settingsBtn).performClick();
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.action_settings));
		SettingsActivity screen = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		TabHost tabs = (TabHost) screen.findViewById(R.id.settingsTabHost);
		Intent intent = shadowOf(shadowOf(tabs).getSpecByTag(tab)).getContentAsIntent();
		settings = Robolectric.buildActivity(activityClass(intent), intent).setup();
	}

	@SuppressWarnings("unchecked")
	private static Class<? extends Activity> activityClass(Intent intent)
	{
		try {
			return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private CheckBox box(int id)
	{
		return (CheckBox) settings.get().findViewById(id);
	}

	private void click(int id)
	{
		settings.get().findViewById(id).performClick();
	}

	/** Service flags, local preferences that MainActivity then follows, time sync, SaveConfig. */
	@Test
	public void generalSettings() throws Exception
	{
		open("general");
		assertFalse(box(R.id.cbAutoScan).isChecked());
		assertEquals(View.VISIBLE, box(R.id.cbSaveImages).getVisibility());
		assertTrue(box(R.id.cbPreventDeviceSleep).isChecked());
		click(R.id.cbAutoScan);
		click(R.id.cbDoReaderLog);
		click(R.id.cbSaveImages);
		assertEquals("true", service.property("AutoScan"));
		assertEquals("true", service.property("DoReaderLog"));
		assertEquals("true", service.property("DoSaveImages"));
		click(R.id.cbSaveImagesOnDevice);
		click(R.id.cbPreventDeviceSleep);

		click(R.id.syncTimeBtn);
		assertTrue(service.calls().contains("DeviceMethods/SetSystemDateTime"));
		post("Settings/SetPropertyValue?propertyName=InstallDate", "\"2999-01-01\"");
		click(R.id.syncTimeBtn);
		assertEquals(1, service.calls().stream().filter(c -> c.equals("DeviceMethods/SetSystemDateTime")).count());
		assertTrue(((AlertDialog) ShadowAlertDialog.getLatestDialog()).isShowing());

		settings.pause();
		assertTrue(service.calls().contains("DeviceMethods/SaveConfig"));
		controller.pause().resume();
		assertEquals(View.VISIBLE, main.findViewById(R.id.overallCameraPortraitIV).getVisibility());
		assertFalse(main.findViewById(R.id.resultsTabHost).getKeepScreenOn());
	}

	/** Options from Do and Can, the authenticity and light masks, UV exposure, video mode. */
	@Test
	public void deviceSettings() throws Exception
	{
		open("device");
		assertTrue(box(R.id.cbDocumentType).isChecked() && box(R.id.cbDocumentType).isEnabled());
		assertFalse(box(R.id.cbMRZTextFilling).isChecked());
		click(R.id.cbMRZTextFilling);
		assertEquals("true", service.property("DoMRZTestQuality"));

		// DoAuthenticity 3 and CanAuthenticity 255: the first two checked, the first eight enabled.
		assertTrue(box(R.id.cbUVLuminescence).isChecked() && box(R.id.cbIRB900).isChecked());
		assertFalse(box(R.id.cbIPI).isChecked());
		assertTrue(box(R.id.cbIPI).isEnabled());
		assertFalse(box(R.id.cbHolograms).isEnabled());
		click(R.id.cbIPI);
		assertEquals("131", service.property("DoAuthenticity"));

		// Available lights 0x9E, active 0x1E: axial white off, white and IR checked.
		assertFalse(box(R.id.cbAXIAL_WHITE).isEnabled());
		assertTrue(box(R.id.cbWHITE).isChecked() && box(R.id.cbIR).isChecked() && !box(R.id.cbUV).isChecked());
		click(R.id.cbUV);
		assertTrue(service.calls().contains("DeviceMethods/SetActiveLights?activeLights=158"));

		// The bar counts from 0, the exposure from 1.
		SeekBar uv = (SeekBar) settings.get().findViewById(R.id.uvExpBar);
		assertEquals(4, uv.getProgress());
		assertEquals("5", ((TextView) settings.get().findViewById(R.id.currentUvExp)).getText().toString());
		uv.setProgress(9);
		assertEquals("10", service.property("UVExp"));
		assertEquals("10", ((TextView) settings.get().findViewById(R.id.currentUvExp)).getText().toString());

		assertTrue(((RadioButton) settings.get().findViewById(R.id.rb1Mp)).isChecked());
		click(R.id.rb3Mp);
		waitFor("video mode", () -> "2".equals(service.property("VideoMode")) && settings.get().findViewById(R.id.rb1Mp).isEnabled());

		// With the service gone, a light still toggles: the failed reply counts as -1.
		service.stop();
		click(R.id.cbUV);
		assertFalse(box(R.id.cbUV).isChecked());
		service = new ReaderService(SAMPLE);
		service.start(0);
	}

	/** RFID flags, the data-group mask, baud rate, buffer size and procedures. */
	@Test
	public void rfidSettings()
	{
		open("rfid");
		assertTrue(box(R.id.cbRFID).isChecked() && box(R.id.cbPassiveAuth).isChecked());
		click(R.id.cbSkipAA);
		assertEquals("true", service.property("RFIDSkipAA"));
		// RFIDDatagroups 3: DG1 and DG2.
		assertTrue(box(R.id.cbDG1).isChecked() && box(R.id.cbDG2).isChecked() && !box(R.id.cbDG3).isChecked());
		click(R.id.cbDG16);
		click(R.id.cbSOD);
		assertEquals(String.valueOf(3 + 0x8000 + 0x10000), service.property("RFIDDatagroups"));

		assertTrue(((RadioButton) settings.get().findViewById(R.id.rb424)).isChecked());
		assertTrue(((RadioButton) settings.get().findViewById(R.id.rbRegular)).isChecked());
		assertTrue(((RadioButton) settings.get().findViewById(R.id.rbStandard)).isChecked());
		assertTrue(((RadioButton) settings.get().findViewById(R.id.rbBAC)).isChecked());
		click(R.id.rb848);
		click(R.id.rbFullDGSize);
		click(R.id.rbGeneral);
		click(R.id.rbPACE);
		assertEquals("8", service.property("RFIDBaudrate"));
		assertEquals("-1", service.property("RFIDBufferSize"));
		assertEquals("3", service.property("RFIDAuthProcType"));
		assertEquals("2", service.property("RFIDBaseSMProcedure"));

		// Text goes out as UTF-8 through both clients.
		ServicePropertiesClientAsync.getInstance().setRFIDPassword("Ωmega");
		ServicePropertiesClient.getInstance().setRFIDMRZ("Ωmega");
		assertEquals("\"Ωmega\"", service.property("RFIDPassword"));
		assertEquals("\"Ωmega\"", service.property("RFIDMRZ"));
	}
}
