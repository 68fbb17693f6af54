/*
 * Robolectric tests of how the main activity reacts to hub events that the stub service pushes,
 * and to menu commands. Each event carries a type number and a value, and the tests check the
 * dialogs, battery views and indicator that result. Settings sent to the stub through post before
 * connecting steer the connect flow into calibration or clock checks. The helpers read the newest
 * alert dialog, its message and the newest popup menu, because each step opens or replaces one of
 * these.
 */
package com.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.time.LocalDateTime;
import java.time.ZoneOffset;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.ReaderService;

public class NotificationsTest extends ServiceTestBase
{
	/**
	 * The log line is the sign that the whole connect flow has finished, not just the connection.
	 */
	private MainActivity connected()
	{
		MainActivity activity = launch(address());
		waitFor("device connected", () -> ((TextView) activity.findViewById(R.id.logText)).getText().toString().contains("Device connected"));
		return activity;
	}

	private static AlertDialog latest()
	{
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	/**
	 * Returns null when the dialog has no message, so callers can compare with equals without
	 * checking first.
	 */
	private static String message(AlertDialog dialog)
	{
		return shadowOf(dialog).getMessage() == null ? null : shadowOf(dialog).getMessage().toString();
	}

	private static void choose(int item)
	{
		PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
		// Calls the popup's item listener directly with the item found by id, as a menu choice
		// would.
		shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
	}

	/** One view per battery, its icon by level range, "---" for 255; critical battery dialog. */
	@Test
	public void batteriesAndCriticalBattery()
	{
		MainActivity activity = connected();
		LinearLayout batteries = activity.findViewById(R.id.batteryLayout);
		// The levels are shown reversed: [100, 51, 50, 20, 19, 13, 12, 0, 101, 255]. So 100 and 51
		// are full, 50 and 20 medium, 19 and 13 low, 12 and 0 need replacing, and 101 and 255 show
		// missing.
		service.push("RegulaReader_OnSystemNotification", "0,[255,101,0,12,13,19,20,50,51,100]");
		waitFor("ten batteries", () -> batteries.getChildCount() == 10);
		// The last level fills the first view.
		int[] icons = { R.drawable.battery_full, R.drawable.battery_full, R.drawable.battery_medium, R.drawable.battery_medium,
				R.drawable.battery_low, R.drawable.battery_low, R.drawable.replace_battery_animation, R.drawable.replace_battery_animation,
				R.drawable.battery_missing, R.drawable.battery_missing };
		for (int i = 0; i < icons.length; i++)
			assertEquals("view " + i, icons[i], drawableOf(batteries.getChildAt(i).findViewById(R.id.batteryDrawable)));
		assertEquals("100%", ((TextView) batteries.getChildAt(0).findViewById(R.id.batteryProgress)).getText().toString());
		assertEquals("---", ((TextView) batteries.getChildAt(9).findViewById(R.id.batteryProgress)).getText().toString());
		// A null list removes every battery view.
		service.push("RegulaReader_OnSystemNotification", "0,null");
		waitFor("no batteries", () -> batteries.getChildCount() == 0);

		service.push("RegulaReader_OnSystemNotification", "3,10");
		waitFor("critical dialog", () -> latest() != null && latest().isShowing());
		AlertDialog critical = latest();
		assertTrue(message(critical).contains("10"));
		// The level may also come as a quoted string. A new level updates the open dialog instead
		// of opening another, so the same dialog stays the latest.
		service.push("RegulaReader_OnSystemNotification", "3,\"7\"");
		waitFor("updated", () -> message(critical).contains("7"));
		assertSame(critical, latest());
		// 255 as a critical level closes the dialog.
		service.push("RegulaReader_OnSystemNotification", "3,255");
		waitFor("closed", () -> !critical.isShowing());
	}

	/** Restart and SDK-reinstall notices, the reconnect after it, and shutdown's way home. */
	@Test
	public void serviceLifecycleNotices()
	{
		MainActivity activity = connected();
		service.push("RegulaReader_OnSystemNotification", "1,1");
		waitFor("restart dialog", () -> latest() != null && "The computer is restarting.".equals(message(latest())));
		AlertDialog restart = latest();

		// Type 2 with 0 starts the SDK reinstall notice. It replaces the restart dialog and cannot
		// be cancelled.
		service.push("RegulaReader_OnSystemNotification", "2,0");
		waitFor("reinstall dialog", () -> latest() != restart && latest().isShowing());
		AlertDialog reinstall = latest();
		assertFalse(restart.isShowing());
		assertFalse(shadowOf(reinstall).isCancelable());
		service.push("RegulaReader_OnSystemNotification", "2,1");
		// Value 1 ends the reinstall, and the connection is still up afterwards.
		waitFor("reinstall over", () -> !reinstall.isShowing());
		assertEquals(R.drawable.connected, drawableOf(activity.findViewById(R.id.connectedIndicator)));

		// Type 1 with 0 is shutdown. The connection drops, and OK on the notice starts the home
		// screen.
		service.push("RegulaReader_OnSystemNotification", "1,0");
		waitFor("shutdown dialog", () -> "The computer is shutting down.".equals(message(latest())));
		waitFor("disconnected", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.disconnected);
		latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		// Runs the work the click posted, so that the home intent has been started before it is
		// read.
		shadowOf(android.os.Looper.getMainLooper()).idle();
		Intent home = shadowOf(activity).getNextStartedActivity();
		assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
	}

	/** Calibration needed on connect walks the request, step, progress and download dialogs. */
	@Test
	public void calibrationDialogs() throws Exception
	{
		// Set before connecting, so the connect flow finds calibration needed.
		post("Settings/SetPropertyValue?propertyName=CalibrationNeeded", "true");
		connected();
		waitFor("request", () -> latest() != null && "The device needs calibration. Proceed?".equals(message(latest())));
		latest().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("step", () -> "Place test object 1 and press OK.".equals(message(latest())));
		AlertDialog step = latest();

		// Optical event 9 opens the progress dialog at 30. Later values, including one from event
		// 17, update that same dialog, ending at 80.
		service.push("RegulaReader_OnNotificationOptical", "9,30");
		waitFor("progress", () -> latest() != step);
		AlertDialog progress = latest();
		ProgressBar bar = progress.findViewById(R.id.calibrationProgressBar);
		assertEquals("Calibration In Progress", ((TextView) progress.findViewById(R.id.calibrationInfoText)).getText().toString());
		assertEquals(30, bar.getProgress());
		service.push("RegulaReader_OnNotificationOptical", "9,60");
		service.push("RegulaReader_OnNotificationOptical", "17,80");
		waitFor("in place", () -> bar.getProgress() == 80);
		assertSame(progress, latest());

		// OK on the step dialog ends calibration. The service is told with userAction=true, and
		// both dialogs close.
		step.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("done", () -> !progress.isShowing() && !step.isShowing());
		assertTrue(service.calls().contains("Events/NotifyCalibrationRequestHandled?userAction=true"));
	}

	/** A service clock three hours off shows the dialog; Yes sets it to the device's UTC time. */
	@Test
	public void timeSyncOnConnect() throws Exception
	{
		// Puts the service clock three hours ahead of UTC, far enough to trigger the sync dialog
		// on connect.
		post("DeviceMethods/SetSystemDateTime", ReaderService.systemTime(LocalDateTime.now(ZoneOffset.UTC).plusHours(3)));
		MainActivity activity = connected();
		AlertDialog dialog = latest();
		assertTrue(dialog.isShowing());
		((CheckBox) dialog.findViewById(R.id.showThisAgainCB)).setChecked(true);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("clock set", () -> service.calls().contains("DeviceMethods/SetSystemDateTime"));
		LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
		String clock = ReaderService.systemTime(now);
		// Only the text before wMinute is compared, so year to hour must match while minutes and
		// seconds may have moved on.
		waitFor("service clock", () -> clock.substring(0, clock.indexOf("wMinute")).equals(service.clock().substring(0, clock.indexOf("wMinute"))));
		assertTrue(activity.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).getBoolean("dontShowSyncTime", false));
	}

	/** The clock rule: equal fields and minutes within 29 show nothing; a later install date only warns. */
	@Test
	public void timeSyncRules() throws Exception
	{
		LocalDateTime now = LocalDateTime.now(ZoneOffset.UTC);
		// Shifting by 29 minutes toward the middle of the hour keeps the hour the same. For
		// example, 10:40 becomes 10:11 and 10:05 becomes 10:34, so no dialog appears.
		post("DeviceMethods/SetSystemDateTime", ReaderService.systemTime(now.plusMinutes(now.getMinute() >= 30 ? -29 : 29)));
		connected();
		assertNull(latest());
		// The first activity is torn down before the second launch, so the second connect runs on
		// a fresh screen.
		controller.pause().stop().destroy();
		controller = null;

		post("Settings/SetPropertyValue?propertyName=InstallDate", "\"" + now.getYear() + 1 + "-01-01\"");
		post("DeviceMethods/SetSystemDateTime", ReaderService.systemTime(now.plusHours(3)));
		connected();
		assertEquals("The service clock differs from this device's time. Set the service clock to this device's time?", message(latest()));
		// With an install date stored, the message is only a warning and the dialog has no "show
		// this again" box.
		assertNull(latest().findViewById(R.id.showThisAgainCB));
	}

	/** The settings button and the menu key open the menu, and each command reaches the service. */
	@Test
	public void menuCommands()
	{
		MainActivity activity = connected();
		activity.findViewById(R.id.settingsBtn).performClick();
		PopupMenu byButton = ShadowPopupMenu.getLatestPopupMenu();
		// The settings button opens a popup of 7 items. The menu key then opens a separate popup,
		// not the same one again.
		assertEquals(7, byButton.getMenu().size());
		activity.onKeyUp(android.view.KeyEvent.KEYCODE_MENU, new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_MENU));
		assertNotSame(byButton, ShadowPopupMenu.getLatestPopupMenu());

		choose(R.id.restartPc);
		waitFor("restart notice", () -> latest() != null && "The computer is restarting.".equals(message(latest())));
		choose(R.id.stopSdk);
		choose(R.id.startSdk);
		// Stop and start each send RestartSDKProcess, so the call count reaches 2.
		waitFor("two SDK restarts", () -> service.calls().stream().filter(c -> c.equals("DeviceMethods/RestartSDKProcess")).count() == 2);
		choose(R.id.calibrateDevice);
		waitFor("calibration request", () -> "The device needs calibration. Proceed?".equals(message(latest())));
		choose(R.id.shutdownPc);
		waitFor("shutdown notice", () -> "The computer is shutting down.".equals(message(latest())));
		choose(R.id.action_settings);
		// The settings item starts SettingsActivity instead of calling the service.
		assertEquals(SettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	/** The about dialog shows the versions, uptime, total work time and the service's clock. */
	@Test
	public void aboutDialog()
	{
		connected();
		ControlFragment fragment = (ControlFragment) controller.get().getFragmentManager().findFragmentById(R.id.controlFragment);
		// Opens the menu through the fragment itself, then picks About from it.
		fragment.CreatePopupMenu(controller.get().findViewById(R.id.settingsBtn));
		choose(R.id.about);
		AlertDialog about = latest();
		assertEquals("5.2.1", text(about, R.id.sdkVerTv));
		assertEquals("1.4.0", text(about, R.id.rfidDriverTv));
		assertEquals("2.08", text(about, R.id.rfidFirmwareTV));
		assertEquals("3.1.0.0", text(about, R.id.serviceVersionTV));
		assertEquals("1.0", text(about, R.id.appVersionTV));
		// Uptime is shown as hours, minutes and seconds without zero padding, and only seconds can
		// have passed here.
		assertTrue(text(about, R.id.deviceUptimeTV).matches("0:0:\\d+"));
		assertTrue(text(about, R.id.deviceTotalTimeTV), text(about, R.id.deviceTotalTimeTV).matches("1 1:[12]"));
		// The service clock text must contain the current UTC year.
		assertTrue(text(about, R.id.deviceDateTimeTV).contains(String.valueOf(LocalDateTime.now(ZoneOffset.UTC).getYear())));
	}

	private static String text(AlertDialog dialog, int id)
	{
		return ((TextView) dialog.findViewById(id)).getText().toString();
	}
}
