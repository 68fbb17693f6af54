/*
 * Settings screen for general scanner options, kept partly by the service properties client and
 * partly in local shared preferences. onCreate binds the views and listeners. onStart loads the
 * current values each time the screen becomes visible, and each checkbox click writes its new
 * state at once. onPause asks the service to save its config. The time button sends the device UTC
 * calendar fields to the service, unless the service install date is later than that time.
 */
package com.sdk.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.sdk.http.ServiceMethodsClientAsync;
import com.sdk.http.ServicePropertiesClientAsync;
import com.sdk.utils.SystemTime;
import com.sdk.utils.Utils;

import java.util.Calendar;
import java.util.Date;

public class GeneralSettingsActvity extends Activity
{
    private CheckBox cbAutoScan;
    private CheckBox cbSaveImages;
    private CheckBox cbDoReaderLog;
    private CheckBox cbSaveImagesOnDevice;
    private CheckBox cbPreventDeviceSleep;
    private Button syncTimeBtn;
    
    
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.general_settings);
        
        cbAutoScan = (CheckBox)findViewById(R.id.cbAutoScan);
        cbSaveImages = (CheckBox)findViewById(R.id.cbSaveImages);
        cbDoReaderLog = (CheckBox)findViewById(R.id.cbDoReaderLog);
        cbSaveImagesOnDevice = (CheckBox)findViewById(R.id.cbSaveImagesOnDevice);
        cbPreventDeviceSleep=(CheckBox)findViewById(R.id.cbPreventDeviceSleep);
        syncTimeBtn=(Button)findViewById(R.id.syncTimeBtn); 
        
        
		syncTimeBtn.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) 
			{
				Calendar calendar = Utils.GetUTCCalendar();
                
                // A device clock earlier than the service install date is considered wrong
                Boolean deviceDateCorrect = true;
                Date serviceInstallDate = ServicePropertiesClientAsync.getInstance().getInstallDate();
                // A null install date skips this check and lets the sync go ahead; when the dialog
                // is shown, no time is sent.
                if (serviceInstallDate != null && serviceInstallDate.after(calendar.getTime()))
                {
                    deviceDateCorrect = false;
                    AlertDialog.Builder builder = Utils.CreateDialogBuilder(GeneralSettingsActvity.this);
                	builder.setMessage(getString(R.string.sync_time_message));
                	builder.setCancelable(true);
                	builder.show();
                }
                
                if (deviceDateCorrect)
                {                                	
					SystemTime sysTime = new SystemTime();
	                sysTime.wYear = (short)calendar.get(Calendar.YEAR);
	                // Calendar.MONTH counts from 0, so January is sent as 1; the other fields are
	                // passed as Calendar returns them, with DAY_OF_WEEK running from 1 for Sunday
	                // to 7 for Saturday.
	                sysTime.wMonth = (short)(calendar.get(Calendar.MONTH) + 1);
	                sysTime.wDay = (short)calendar.get(Calendar.DAY_OF_MONTH);
	                sysTime.wDayOfWeek = (short)calendar.get(Calendar.DAY_OF_WEEK);
	                sysTime.wHour = (short)calendar.get(Calendar.HOUR_OF_DAY);
	                sysTime.wMinute = (short)calendar.get(Calendar.MINUTE);
	                sysTime.wSecond = (short)calendar.get(Calendar.SECOND);  
	                    
	                ServiceMethodsClientAsync.getInstance().SetSytemDateTime(sysTime);
                }
   			}

		});
		
		// All five checkboxes share one listener that picks the setting by view id, so a new
		// checkbox needs both a registration here and a case in checkboxCheckedListener.
		cbAutoScan.setOnClickListener(checkboxCheckedListener);
		cbSaveImages.setOnClickListener(checkboxCheckedListener);
		cbDoReaderLog.setOnClickListener(checkboxCheckedListener);
		cbSaveImagesOnDevice.setOnClickListener(checkboxCheckedListener);
		cbPreventDeviceSleep.setOnClickListener(checkboxCheckedListener);
    }

	@Override
	protected void onStart()
	{
		super.onStart();

		// Values are reread on every onStart, so returning from another screen shows the current
		// settings; setChecked does not fire the click listeners, so loading writes nothing back.
		cbAutoScan.setChecked(ServicePropertiesClientAsync.getInstance().getAutoScan());
                        
        Boolean canSaveImages = ServicePropertiesClientAsync.getInstance().getCanSaveImages();
        // A null capability counts as unavailable and hides the box; its checked state is still
        // loaded from getDoSaveImages.
        cbSaveImages.setVisibility(canSaveImages != null && canSaveImages ? View.VISIBLE : View.GONE);
        cbSaveImages.setChecked(ServicePropertiesClientAsync.getInstance().getDoSaveImages());
        // These two options live in local preferences, not on the service; the defaults false and
        // true apply until the first click stores a value, and the keys must match those written
        // in checkboxCheckedListener.
        cbSaveImagesOnDevice.setChecked(Utils.settings.getBoolean("saveImagesOnAndroid", false));
        cbDoReaderLog.setChecked(ServicePropertiesClientAsync.getInstance().getDoReaderLog()); 
        cbPreventDeviceSleep.setChecked(Utils.settings.getBoolean("preventDeviceFromSleep",true));
	}

	@Override
	protected void onPause() 
	{
		super.onPause();
		// Persists on the service whatever the setters changed while the screen was shown; the two
		// local preferences are committed at click time instead.
		ServiceMethodsClientAsync.getInstance().SaveConfig();
	}
	
	/**
	 * Field initializers run at construction, before onCreate registers this listener; a click has
	 * already toggled the checkbox, so isChecked returns the new state.
	 */
	private View.OnClickListener checkboxCheckedListener = new View.OnClickListener() 
	{
		public void onClick(View v) 
		{
		   CheckBox cb = (CheckBox) v; 

		   switch (cb.getId()) 
		   {
			   case R.id.cbAutoScan:
	        	   ServicePropertiesClientAsync.getInstance().setAutoScan(cb.isChecked());
	        	   break;
	           
			   case R.id.cbSaveImages:
	        	   ServicePropertiesClientAsync.getInstance().setDoSaveImages(cb.isChecked());
	        	   break;
	        	   
			   case R.id.cbSaveImagesOnDevice:
	        	   SharedPreferences.Editor editor = Utils.settings.edit();
	        	   editor.putBoolean("saveImagesOnAndroid", cb.isChecked());
	        	   editor.commit();
	        	   break;
	        	   
			   case R.id.cbDoReaderLog:
	        	   ServicePropertiesClientAsync.getInstance().setDoReaderLog(cb.isChecked());
	        	   break;      	

			   case R.id.cbPreventDeviceSleep:
	        	   SharedPreferences.Editor editors = Utils.settings.edit();
	        	   editors.putBoolean("preventDeviceFromSleep", cb.isChecked());
	        	   editors.commit();
	        	   break;   
				   
		   }
		}
	};  
}
