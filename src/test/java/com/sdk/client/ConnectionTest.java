package com.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

public class ConnectionTest extends ServiceTestBase
{
	/** J1: starts with the stored address, connects, and a pushed hub event reaches its callback. */
	@Test
	public void startsConnectsAndReceivesEvents()
	{
		MainActivity activity = launch(address());
		waitFor("connected indicator", () -> drawableOf(activity.findViewById(R.id.connectedIndicator)) == R.drawable.connected);
		waitFor("device connected", () -> activity.findViewById(R.id.scanBtn).isEnabled());
		LinearLayout batteries = activity.findViewById(R.id.batteryLayout);
		waitFor("batteries from the connect flow", () -> batteries.getChildCount() == 2);

		service.push("RegulaReader_OnSystemNotification", "0,[40,12,255]");
		waitFor("pushed batteries", () -> batteries.getChildCount() == 3);
		// The last level fills the first view.
		assertEquals("---", ((TextView) batteries.getChildAt(0).findViewById(R.id.batteryProgress)).getText().toString());
		assertEquals("40%", ((TextView) batteries.getChildAt(2).findViewById(R.id.batteryProgress)).getText().toString());
		assertTrue(activity.findViewById(R.id.rfidBtn).isEnabled());
	}
}
