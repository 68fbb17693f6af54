/*
 * Robolectric tests of how the main activity connects to a stub reader service. Each test launches
 * the activity through ServiceTestBase with an address, then drives the main looper and the fake
 * clock to run failures and timed retries. It checks the outcome on the connected indicator, on
 * dialogs and on the list of calls the stub recorded. waitFor polls a condition, since replies
 * arrive from background work.
 */
package com.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.net.ServerSocket;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import stubs.ReaderService;

public class ConnectionTest extends ServiceTestBase
{
	/** Starts with the stored address, connects, and a pushed hub event reaches its callback. */
	@Test
	public void startsConnectsAndReceivesEvents()
	{
		MainActivity activity = launch(address());
		waitFor("connected indicator", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.connected);
		waitFor("device connected", () -> activity.findViewById(R.id.scanBtn).isEnabled());
		LinearLayout batteries = activity.findViewById(R.id.batteryLayout);
		// Two battery views already come from the connect flow, before any event is pushed.
		waitFor("batteries from the connect flow", () -> batteries.getChildCount() == 2);

		// Hub event names match whatever their case.
		service.push("regulareader_onsystemnotification", "0,[40,12,255]");
		// The payload after type 0 holds three levels, so the count goes from 2 to 3.
		waitFor("pushed batteries", () -> batteries.getChildCount() == 3);
		// The last level fills the first view.
		assertEquals("---", ((TextView) batteries.getChildAt(0).findViewById(R.id.batteryProgress)).getText().toString());
		// The levels are shown reversed: view 0 gets 255, view 1 gets 12 and view 2 gets 40.
		assertEquals("40%", ((TextView) batteries.getChildAt(2).findViewById(R.id.batteryProgress)).getText().toString());
		assertTrue(activity.findViewById(R.id.rfidBtn).isEnabled());
	}

	/**
	 * The port is taken from the system and freed when the socket closes on leaving the try block,
	 * so nothing listens there and connections are refused.
	 */
	private static String closedAddress() throws Exception
	{
		try (ServerSocket socket = new ServerSocket(0)) {
			return "127.0.0.1:" + socket.getLocalPort();
		}
	}

	/** Each failed try is reported; the 10 s retries follow, and the third drop gives up. */
	private static void failThreeTimes()
	{
		for (int i = 0; i < 3; i++) {
			// idle runs the failure report already posted to the main thread. idleFor then moves
			// the fake clock past the 10 s retry delay, so each round is one failed try.
			shadowOf(Looper.getMainLooper()).idle();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		}
	}

	/** Three failed tries on the default address open the URL dialog; OK stores and connects. */
	@Test
	public void defaultAddressUnreachableAsksForTheUrl()
	{
		launch(MainActivity.defaultUrl);
		failThreeTimes();
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
		// Turned while the dialog is open: the new screen fails three times and asks again.
		controller.recreate();
		MainActivity activity = controller.get();
		AlertDialog first = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		failThreeTimes();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		// The recreated activity must show its own dialog, not the one left by the screen it
		// replaced.
		assertNotSame(first, dialog);
		assertTrue(dialog.isShowing());
		((EditText) dialog.findViewById(R.id.serviceUrlET)).setText(address());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor("connected", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.connected);
		// The address entered in the dialog is stored under "serviceUrl" in PREFS_NAME.
		assertEquals(address(), activity.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).getString("serviceUrl", null));
	}

	/** A stored address that refuses three times leads to discovery, and the app connects there. */
	@Test
	public void storedAddressUnreachableDiscoversTheService() throws Exception
	{
		MainActivity activity = launch(closedAddress());
		failThreeTimes();
		waitFor("connected to the discovered service", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.connected);
		// discovered is a second stub service. A hub/connect call on it shows the app switched to
		// the discovered address.
		assertTrue(discovered.calls().contains("hub/connect"));
	}

	/** A poll that fails drops the connection to Disconnected. */
	@Test
	public void lostServiceDisconnects() throws Exception
	{
		MainActivity activity = launch(address());
		waitFor("connected", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.connected);
		service.stop();
		waitFor("disconnected", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.disconnected);
		assertFalse(activity.findViewById(R.id.scanBtn).isEnabled());
		// The stopped stub is replaced by a new one on a free port, so the shared field points at
		// a running service again.
		service = new ReaderService(SAMPLE);
		service.start(0);
	}

	/** Stopping the activity stops the connection: it aborts, and no retry follows. */
	@Test
	public void stopEndsPollingWithoutRetry()
	{
		MainActivity activity = launch(address());
		waitFor("connected", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.connected);
		controller.pause().stop();
		controller = null;
		waitFor("abort", () -> service.calls().contains("hub/abort"));
		// Thirty fake seconds give any scheduled retry time to run. A single negotiate call proves
		// none did.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		assertEquals(1, service.calls().stream().filter(c -> c.equals("hub/negotiate")).count());
	}

	/** Stopping the activity while a retry is pending drops the retry. */
	@Test
	public void stopDropsPendingRetry() throws Exception
	{
		String address = closedAddress();
		launch(address);
		// The real socket fails on a background thread, so the test waits before idling the looper
		// to handle the failure and schedule the retry.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop();
		controller = null;
		ReaderService late = new ReaderService(SAMPLE);
		// A service now listens on the same port, so a retry that was still scheduled would reach
		// it and show up as a negotiate call.
		late.start(Integer.parseInt(address.substring(address.indexOf(':') + 1)));
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
		// Gives a late background call time to arrive before the stub's calls are checked.
		Thread.sleep(500);
		late.stop();
		assertFalse(late.calls().contains("hub/negotiate"));
	}
}
