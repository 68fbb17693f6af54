/*
 * Shows a settings screen with three tabs (general, device capabilities, RFID), each hosting its
 * own activity through a LocalActivityManager. onCreate builds the tabs, and each later lifecycle
 * callback forwards the same step to the hosted activities after the platform's own handling.
 * Every pause also asks the shared service client to save the configuration.
 */
package com.sdk.client;

import android.app.Activity;
import android.app.LocalActivityManager;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TabHost;

import com.sdk.http.ServiceMethodsClientAsync;

public class SettingsActivity extends Activity
{
	private TabHost th;
	/** Hosts the tab activities, and passes each step of this screen's life on to them. */
	private LocalActivityManager mLocalActivityManager;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings_layout);
		th = (TabHost)findViewById(R.id.settingsTabHost);
		// false turns off single mode, so the manager can keep each tab's activity alive instead
		// of at most one at a time.
		mLocalActivityManager = new LocalActivityManager(this, false);
		// The manager must get the create step before the tab host is bound to it and tabs with
		// intent content are added; without it, adding those tabs fails.
		mLocalActivityManager.dispatchCreate(savedInstanceState);
		th.setup(mLocalActivityManager);

		TabHost.TabSpec specs = th.newTabSpec("general");
		Intent intent = new Intent(this,GeneralSettingsActvity.class);
		specs.setContent(intent);
		specs.setIndicator(getResources().getString(R.string.strGeneral));
		th.addTab(specs);

		specs = th.newTabSpec("device");
		Intent intent1 = new Intent(this,DeviceSettingsActivity.class);
		specs.setContent(intent1);
		specs.setIndicator(getResources().getString(R.string.strDeviceCapabilities));
		th.addTab(specs);

		specs = th.newTabSpec("rfid");
		Intent intent2 = new Intent(this,RfidSettingsActivity.class);
		specs.setContent(intent2);
		specs.setIndicator(getResources().getString(R.string.strRFID));
		th.addTab(specs);

	}

	@Override
	protected void onResume()
	{
		super.onResume();
		mLocalActivityManager.dispatchResume();
	}

	@Override
	protected void onPause()
	{
		// Saves the configuration each time this screen is paused, after the platform's own pause
		// handling and the tab activities' own.
		super.onPause();
		mLocalActivityManager.dispatchPause(isFinishing());
		ServiceMethodsClientAsync.getInstance().SaveConfig();
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		mLocalActivityManager.dispatchStop();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		mLocalActivityManager.dispatchDestroy(isFinishing());
	}

}
