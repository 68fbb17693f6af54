/*
 * Drives a document-reader client screen: it connects a SignalR notification client and four HTTP
 * service clients to one service URL taken from preferences, then turns hub callbacks into log
 * lines, status icons, dialogs and result tabs. Optical and RFID notifications update the log and
 * the control fragment, result-ready callbacks set the has* flags and start parsing tasks, and the
 * processing-finished callback reads those flags to start the remaining tasks. Every started
 * AsyncTask goes into asyncTaskList, so ClearResults, run when a new scan starts, can cancel
 * unfinished work before the views are reset. onCreate must wire the callbacks and views before
 * onResume connects, onStop disconnects, and the public HandleStateChange and
 * HandleUnableToConnect methods react to connection changes reported to the activity.
 */
package com.sdk.client;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.AsyncTask.Status;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TabHost;
import android.widget.TabHost.TabSpec;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sdk.AsyncTasks.BarcodeDataParsingTask;
import com.sdk.AsyncTasks.GetBroadcastIpTask;
import com.sdk.AsyncTasks.ImageDataParsingTask;
import com.sdk.AsyncTasks.LexicalAnalyzeParsingTask;
import com.sdk.AsyncTasks.OverallDataParsingTask;
import com.sdk.AsyncTasks.OverallDataPortraitTask;
import com.sdk.AsyncTasks.RfidDatagroupsTask;
import com.sdk.AsyncTasks.RfidStatusIconsTask;
import com.sdk.AsyncTasks.ScannedImagesParsingTask;
import com.sdk.AsyncTasks.SecurityFeaturesParsingTask;
import com.sdk.AsyncTasks.StatusIconsTask;
import com.sdk.AsyncTasks.TextDataParsingTask;
import com.sdk.customAdapters.SimpleDataCustomAdapter;
import com.sdk.http.ServiceMethodsClient;
import com.sdk.http.ServiceMethodsClientAsync;
import com.sdk.http.ServicePropertiesClient;
import com.sdk.http.ServicePropertiesClientAsync;
import com.sdk.utils.Enums.SystemNotificationCodes;
import com.sdk.utils.Enums.TextFieldTypes;
import com.sdk.utils.Enums.eRFID_DataFile_Type;
import com.sdk.utils.Enums.eRFID_ErrorCodes;
import com.sdk.utils.Enums.eRFID_NotificationCodes;
import com.sdk.utils.Enums.eRFID_ResultType;
import com.sdk.utils.Enums.eRPRM_NotificationCodes;
import com.sdk.utils.Enums.eRPRM_ResultType;
import com.sdk.utils.SystemTime;
import com.sdk.utils.Utils;
import com.bralabex.SignalA.ConnectionState;
import com.bralabex.SignalA.Hubs.HubOnDataCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Activity holding every result view of the screen, with the hub callbacks as fields that onCreate
 * hands to the SignalR client.
 */
@SuppressLint("SdCardPath")
public class MainActivity extends FragmentActivity {

	/**
	 * Static, so one system-notification dialog reference is shared by all instances of the
	 * activity and outlives recreation; HideAlertDialogIfAny nulls it once it has been dismissed.
	 */
	private static AlertDialog aDialog;
	/**
	 * Static calibration dialogs: the alert is replaced at each calibration step, while the
	 * progress dialog is reused for as long as it is showing.
	 */
	private static AlertDialog calibrationAlertDialog, calibrationProgressDialog; // Show dialogs for alert and calibration
	/**
	 * Set each time a progress dialog is built, and later progress notifications write to it while
	 * that dialog is showing.
	 */
	private ProgressBar calibrationProgress; // Progress bar of the calibration dialog
	
	private ControlFragment controlFragment; // Variable for the control fragment
	
	/**
	 * A single inflated view that the callbacks add as a footer to the photo, RFID, barcode,
	 * visual, security and MRZ lists while their parsing tasks run.
	 */
	public View loadingFooter; // Variable for loading icon

	private ListView barcodeTab;// List view for barcode tabs
	private ListView rfidTab; // List view for rfid tabs
	private ListView mrzTab; // List view for mrz tabs
	private ListView photosLayout; // List view of pictures
	private ListView visualTab; // List view for visual tabs
	private ListView securityFeaturesTab; // List view for security features tabs
	private TableLayout lexicalAnalyzeTab; // Variable for lexical analyze tab

	private TextView logText; // Text view for log text
	
	private Button logTabBtn; // Buttons
	private Button visualTabBtn;
	private Button mrzTabBtn;
	private Button barcodeTabBtn;
	private Button lexicalTabBtn;
	private Button securityTabBtn;
	private Button rfidTabBtn;
	private Button overallTabBtn;

	private ImageView mrzStat; // Image view for mrz status
	private ImageView lexicalStat; // Image view for lexical status
	private ImageView docTypeStat; // Image view for doctype status
	private ImageView securityFeaturesStat; // Image view for security features status
	private ImageView rfidStat; // Image view for rfid status
	private ImageView overallStat; // Image view for overall status

	private TabHost th; // Tab host variable
	
	private EditText docTypeEt; // Edit text views for mrz
	private EditText docNrEt;
	private EditText dateOfBirthEt;
	private EditText dateOfExpiryEt;
	private EditText sexEt;
	private EditText surnameGivenNamesEt;

	private ImageView overallPortrait; // Image view for portrait
	private ImageView overallRfidPortrait;
	private ImageView overallCameraPortrait;

	private TextView dg1; // Data groups
	private TextView dg2;
	private TextView dg3;
	private TextView dg4;
	private TextView dg5;
	private TextView dg6;
	private TextView dg7;
	private TextView dg8;
	private TextView dg9;
	private TextView dg10;
	private TextView dg11;
	private TextView dg12;
	private TextView dg13;
	private TextView dg14;
	private TextView dg15;
	private TextView dg16;
	private TextView efCom; // RFID Elementary Info
	private TextView efSod;
	private TextView efCvca;

	private ImageView bac; // RFID BAC
	private ImageView pace; // RFID PACE
	private ImageView ca; // RFID CA
	private ImageView ta; // RFID TA
	private ImageView aa; // RFID AA
	private ImageView pa; // RFID PA
	
	/**
	 * Set true when a scan finishes or a document is reported not ready; the next scan start or
	 * document-ready notification then empties the log and restarts the timer.
	 */
	private Boolean clearLog = false; // Variable for clearing the logs
	/**
	 * The has* flags are set by the result and RFID callbacks during a scan, passed to
	 * LexicalAnalyzeParsingTask when processing finishes, and reset to false by ClearResults.
	 */
	private Boolean hasMrz=false; // Variables for showing elements
	private Boolean hasVisual=false;
	private Boolean hasBarcode=false;
	private Boolean hasRfid=false;
	/**
	 * Makes sure the lexical table gets only one spinner row per scan, even if processing-finished
	 * arrives more than once.
	 */
	private Boolean lexLoadingAdded=false;
	/**
	 * Reset at scan start, not in ClearResults; it limits ScannedImagesParsingTask to one run per
	 * scan.
	 */
	private Boolean imagesDone = false;
	/**
	 * Limits authenticity parsing to the first Authenticity result of a scan.
	 */
	private Boolean securityDone = false;
	
	/**
	 * Zero means the log clock has not started; CurrentTime sets it on its first call, and the
	 * connect, scan-start and ready handlers put it back to zero.
	 */
	private long timeStart; // Time stamp variable
	/**
	 * Prefix of the first log line after the clock restarts.
	 */
	private final String nullTime = "0:0:0:00 - "; // Time with only zeros

	/**
	 * Shared editor, taken from Utils.settings each time before values are put and committed.
	 */
	SharedPreferences.Editor editor; // Preferences variable

	/**
	 * Host and port without scheme, read from a system property with a fallback; it is used when
	 * preferences hold no serviceUrl and also decides the branch taken in HandleUnableToConnect.
	 */
	public static final String defaultUrl = System.getProperty("sdk.defaultUrl", "192.168.173.1:88"); // Default url
	/**
	 * Name of the private SharedPreferences file that becomes Utils.settings in onCreate.
	 */
	public static final String PREFS_NAME = "7308_preferences";
	
	private SignalRClient client; // Signal R client
	/**
	 * Raw-typed list of every task the callbacks start; AsyncTask.execute returns the task itself,
	 * which is what gets stored here so it can be cancelled later.
	 */
	private ArrayList<AsyncTask> asyncTaskList = new ArrayList<AsyncTask>(); // Array list of asynctasks
	/**
	 * Keeps this instance from opening a second URL dialog while one is on screen.
	 */
	private Boolean urlRequested = false;
	
	// Folder for saving results on Android
	private String folderName=null;
	/**
	 * Stays null unless saveImagesOnAndroid is on and a scan has finished, and it is passed as-is
	 * to the image and RFID data-group tasks.
	 */
	private File resultsFolder=null;
    
	/**
	 * Order matters here: the callbacks are assigned and the client is given to the fragment
	 * before any connection is made in onResume, and Utils.settings plus all the views must exist
	 * before onResume reads them.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main); // Set the main activity
		// The client receives this activity, and HandleStateChange and HandleUnableToConnect are
		// public so that connection events can reach it.
		client = new SignalRClient(MainActivity.this); // Instantiate SignalR Client
		
		// Callbacks, which are set in onCreate
		client.OpticalNotificationCallback = OpticalNotificationCallback;
		client.OnNotificationRFIDCallback = OnNotificationRFIDCallback;
		client.OnProcessingFinishedCallback = OnProcessingFinishedCallback;
		client.OnResultReadyCallback = OnResultReadyCallback;
		client.OnRFIDRequestCallback = OnRFIDRequestCallback;
		client.OnSystemNotificationCallback = SystemNotificationCallback;
		
		// Uses the framework fragment manager, not the support one, and shares the same client
		// with the control fragment so both act on a single connection.
		controlFragment = (ControlFragment) getFragmentManager().findFragmentById(R.id.controlFragment);
		controlFragment.client = client;

		// Inflated without a parent, since it is attached later as a list footer.
		loadingFooter = getLayoutInflater().inflate(R.layout.loading_footer, null);
		
		// Utils.settings is set before onResume runs, because onResume, the dialogs and the
		// callbacks all read preferences through it.
		Utils.settings=getSharedPreferences(PREFS_NAME, MODE_PRIVATE); // get settings from preferences

		// Instantiate everything
		initTabs();
		// initStatusIcons does not use the saved state it is passed.
		initStatusIcons(savedInstanceState);
		initResults();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Disconnecting here leaves the client unconnected, so the next onResume connects again with
	 * the URL stored at that moment.
	 */
	@Override
	protected void onStop() {
		super.onStop();
		client.DisconnectSignalR(); // When activity stops, disconnect SignalR
	}

	/**
	 * Runs on each return to the foreground: it refreshes the title, reconnects if needed and
	 * reapplies the camera-portrait and keep-screen-on settings.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		
		// Set title
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        // The title carries the device's current date in day-month-year form next to the app name.
        setTitle(getString(R.string.app_name) + " (" + sdf.format(new Date()) + ")");
        
        if (!client.isConnected()){ // If client is not connected
        	// The stored value is host and port only; connectClient adds the scheme and the
        	// endpoint paths.
        	String url = Utils.settings.getString("serviceUrl", defaultUrl);
			connectClient(url); // Connect SignalR
			// Checked at once after the connect call, so the calibration and time checks run here
			// only when connecting finishes by then; checkClient does the same checks after a URL
			// is entered by hand.
			if(client.isConnected())
			{
				// Check calibration needed and time synchronization, if connected
				checkIfCalibrationNeeded();
				synchronizeTime();
			}
        }
        
        // Check if need to show portrait (when picture from camera is saved to Android)
        Boolean doSaveImagesOnAndroid = Utils.settings.getBoolean("saveImagesOnAndroid" ,false);
		// The camera portrait view is only shown when images are saved on the device, the case in
		// which SetCameraData fills it.
		overallCameraPortrait.setVisibility(doSaveImagesOnAndroid ? View.VISIBLE : View.GONE); 
        
        // The flag is set on the tab host view, so the screen stays awake while this view is shown
        // unless the preference is turned off; it defaults to true.
        th.setKeepScreenOn(Utils.settings.getBoolean("preventDeviceFromSleep",true));
	}
	
	@TargetApi(11)
	private void synchronizeTime() {
		
		Boolean deviceTimeCorrect = true;
		
		Calendar utcCalendar = Utils.GetUTCCalendar(); // get UTC calendar
		
		// Get the install time of the SW from service and compare with current UTC time
		Date serviceInstallDate = ServicePropertiesClientAsync.getInstance().getInstallDate();
		// For example, an install date a day after the device's UTC time shows the plain message
		// and skips the second check; a null install date skips this block.
		if (serviceInstallDate != null && serviceInstallDate.after(utcCalendar.getTime())) {
			deviceTimeCorrect = false;
		
			AlertDialog.Builder builder = Utils.CreateDialogBuilder(this);
			builder.setMessage(getString(R.string.sync_time_message));
			builder.setCancelable(true);
			builder.show();
		}
		
		if (deviceTimeCorrect) { // If device time is not before the install date
		
			// A null time from the service skips the comparison, as does the "don't show again"
			// preference.
			SystemTime time = ServiceMethodsClientAsync.getInstance().GetSystemDateTime();
		
			Boolean dontShowSyncTime = Utils.settings.getBoolean("dontShowSyncTime",false);
			if (!dontShowSyncTime && time != null) {
				// Year, month, day and hour must match, and minutes may differ by up to 29. For example,
				// service minute 5 against device minute 40 gives 35, which shows the dialog.
				if (time.wYear != utcCalendar.get(Calendar.YEAR)
						|| time.wMonth != utcCalendar.get(Calendar.MONTH) + 1
						|| time.wDay != utcCalendar.get(Calendar.DAY_OF_MONTH)
						|| time.wHour != utcCalendar.get(Calendar.HOUR_OF_DAY)
						|| (Math.abs(time.wMinute - utcCalendar.get(Calendar.MINUTE)) > 29)) // If times do not match, show dialog
				{
					// Create Layout inflater, inflate from system notification xml
					LayoutInflater inflater = getLayoutInflater();
					// Inflated without a parent because the builder attaches it as the dialog
					// view.
					View alertDialogLayout = inflater.inflate(R.layout.system_notification_dialog, null);
					TextView alertDialogMessage = (TextView) alertDialogLayout.findViewById(R.id.notificationMessageTV);
					final CheckBox showThisCB = (CheckBox) alertDialogLayout.findViewById(R.id.showThisAgainCB);
		
					AlertDialog.Builder builder = Utils.CreateDialogBuilder(this);
					builder.setView(alertDialogLayout);
					
					alertDialogMessage.setText(getString(R.string.sync_time_message));
					showThisCB.setVisibility(View.VISIBLE);
					
					// Click listener for the dialog buttons
					DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							
							// Save the shared preferences
							editor = Utils.settings.edit();
							
							if (showThisCB != null) {
								editor.putBoolean("dontShowSyncTime", showThisCB.isChecked());
								editor.commit();
							}
							
							switch (which) {
							case DialogInterface.BUTTON_POSITIVE: {
								// The time sent comes from utcCalendar, read when the check began,
								// not when the button is pressed.
								SystemTime sysTime = new SystemTime();
								sysTime.wYear = (short) utcCalendar.get(Calendar.YEAR);
								// Calendar months start at 0, so March, read as 2, is sent as 3,
								// which matches the +1 used in the comparison above.
								sysTime.wMonth = (short) (utcCalendar.get(Calendar.MONTH)+1);
								sysTime.wDay = (short) utcCalendar.get(Calendar.DAY_OF_MONTH);
								// Calendar's day-of-week numbering, where Sunday is 1, is sent
								// unchanged.
								sysTime.wDayOfWeek = (short) utcCalendar.get(Calendar.DAY_OF_WEEK);
								sysTime.wHour = (short) utcCalendar.get(Calendar.HOUR_OF_DAY);
								sysTime.wMinute = (short) utcCalendar.get(Calendar.MINUTE);
								sysTime.wSecond = (short) utcCalendar.get(Calendar.SECOND);
								ServiceMethodsClientAsync.getInstance().SetSytemDateTime(sysTime);
		
								break;
							}
		
							case DialogInterface.BUTTON_NEGATIVE:
								dialog.dismiss();
								break;
							}
						}
					};
		
					// Show Dialog
					builder.setPositiveButton(R.string.strYes, dialogClickListener).setNegativeButton(R.string.strNo, dialogClickListener);
		
					// Not cancelable, so the dialog closes only through Yes or No, and the
					// checkbox state is therefore always saved.
					builder.setCancelable(false);
					builder.show();
				}
			}
		}
	}

	/**
	 * The hub endpoint and the REST endpoint share one host and port. The four service clients are
	 * repointed even when SignalR is already connected, so a new URL takes effect for HTTP calls
	 * at once.
	 */
	private void connectClient(String localUrl) {
		// If client is not connected, connect to signalR
		if (!client.isConnected()) {
			// The hub path differs from the REST base path set below.
			client.ConnectSignalR(Uri.parse("http://" + localUrl + "/7308_apiNotifications")); 
		}
		
		// Set all service urls
		ServicePropertiesClient.getInstance().setServiceUrl("http://" + localUrl + "/7308_api/");
		ServiceMethodsClient.getInstance().setServiceUrl("http://" + localUrl + "/7308_api/");
		ServicePropertiesClientAsync.getInstance().setServiceUrl("http://" + localUrl + "/7308_api/");
		ServiceMethodsClientAsync.getInstance().setServiceUrl("http://" + localUrl + "/7308_api/");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
	}
	
	/**
	 * The hardware menu key opens the control fragment's popup anchored to its settings button;
	 * the event still goes to super afterwards.
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) { // If menu button pressed
			controlFragment.CreatePopupMenu(controlFragment.settingsBtn); // Show the menu
		}
		return super.onKeyUp(keyCode, event);
	}

	/**
	 * Adds eight tabs in fixed order: 0 log, 1 MRZ, 2 visual, 3 barcode, 4 lexical, 5 security, 6
	 * RFID, 7 overall. The button tags and the hard-coded indices in the status-icon listener and
	 * the scan-start handler select tabs by these positions, so reordering the tabs means updating
	 * all of them.
	 */
	void initTabs() {
		// Get all tabs
		logTabBtn = (Button) findViewById(R.id.logTabBtn);
		visualTabBtn = (Button) findViewById(R.id.visualTabBtn);
		mrzTabBtn = (Button) findViewById(R.id.mrzTabBtn);
		barcodeTabBtn = (Button) findViewById(R.id.barcodeTabBtn);
		lexicalTabBtn = (Button) findViewById(R.id.lexicalTabBtn);
		securityTabBtn = (Button) findViewById(R.id.securityTabBtn);
		rfidTabBtn = (Button) findViewById(R.id.rfidTabBtn);
		overallTabBtn = (Button) findViewById(R.id.overallTabBtn);

		// Set click listeners
		logTabBtn.setOnClickListener(tabButtonListener);
		visualTabBtn.setOnClickListener(tabButtonListener);
		mrzTabBtn.setOnClickListener(tabButtonListener);
		barcodeTabBtn.setOnClickListener(tabButtonListener);
		lexicalTabBtn.setOnClickListener(tabButtonListener);
		securityTabBtn.setOnClickListener(tabButtonListener);
		rfidTabBtn.setOnClickListener(tabButtonListener);
		overallTabBtn.setOnClickListener(tabButtonListener);

		// Get tab host and set up
		th = (TabHost) findViewById(R.id.resultsTabHost);
		// setup() must be called before tabs are added to a TabHost found by id rather than one
		// supplied by a TabActivity.
		th.setup();

		// Add tabs to tab host
		TabSpec specs = th.newTabSpec("log");
		specs.setContent(R.id.logTab);
		specs.setIndicator(getResources().getString(R.string.aLogPanel));
		th.addTab(specs);

		specs = th.newTabSpec("mrz");
		specs.setContent(R.id.mrzTab);
		specs.setIndicator(getResources().getString(R.string.strMRZ));
		th.addTab(specs);

		specs = th.newTabSpec("visual");
		specs.setContent(R.id.visualTab);
		specs.setIndicator(getResources().getString(R.string.strVisualZone));
		th.addTab(specs);

		specs = th.newTabSpec("barcode");
		specs.setContent(R.id.barcodeTab);
		specs.setIndicator(getResources().getString(R.string.strBarcode));
		th.addTab(specs);

		// The last four tabs share an empty tag; they are only ever selected by index, never by
		// tag.
		specs = th.newTabSpec("");
		specs.setContent(R.id.lexicalAnalyeTabScroll);
		specs.setIndicator(getResources().getString(R.string.strTextComparison));
		th.addTab(specs);

		specs = th.newTabSpec("");
		specs.setContent(R.id.securityFeaturesTab);
		specs.setIndicator(getResources().getString(R.string.strSecurityFeatures));
		th.addTab(specs);

		specs = th.newTabSpec("");
		specs.setContent(R.id.rfidTab);
		specs.setIndicator(getResources().getString(R.string.strRFID));
		th.addTab(specs);

		specs = th.newTabSpec("");
		specs.setContent(R.id.overallResultTab);
		specs.setIndicator(getResources().getString(R.string.strOverallResult));
		th.addTab(specs);
		
		// Starts on the log tab, index 0, with its button shown as selected.
		logTabBtn.setSelected(true);
		th.setCurrentTab(0);
	}

	// Click listener for tabs
	private OnClickListener tabButtonListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			UnselectTabButtons();
			v.setSelected(true);
	        int curInd=Integer.parseInt((String) v.getTag());
	        th.setCurrentTab(curInd);
		}
	};	

	/**
	 * Maps status icons to tabs: overall 7, MRZ 1, lexical 4, security 5, RFID 6. The
	 * document-type icon is looked up but gets no listener, so tapping it does nothing.
	 */
	void initStatusIcons(Bundle savedInstanceState) {
		// Get status icon image views
		mrzStat = (ImageView) findViewById(R.id.mrzStat);
		lexicalStat = (ImageView) findViewById(R.id.lexicalStat);
		docTypeStat = (ImageView) findViewById(R.id.docTypeStat);
		securityFeaturesStat = (ImageView) findViewById(R.id.securityFeaturesStat);
		rfidStat = (ImageView) findViewById(R.id.rfidStat);
		overallStat = (ImageView) findViewById(R.id.overallStat);
		
		// Click listener for status icons
		OnClickListener statusClick = new OnClickListener() {
			@Override
			public void onClick(View v) {
				UnselectTabButtons();
				switch (v.getId()) {
					case R.id.overallStat:
						th.setCurrentTab(7);
						// The tab host is searched for the button so that the button matching the
						// chosen tab shows as selected.
						th.findViewById(R.id.overallTabBtn).setSelected(true);
						break;
					case R.id.mrzStat:
						th.setCurrentTab(1);
						th.findViewById(R.id.mrzTabBtn).setSelected(true);
						break;
					case R.id.lexicalStat:
						th.setCurrentTab(4);
						th.findViewById(R.id.lexicalTabBtn).setSelected(true);
						break;
					case R.id.securityFeaturesStat:
						th.setCurrentTab(5);
						th.findViewById(R.id.securityTabBtn).setSelected(true);
						break;
					case R.id.rfidStat:
						th.setCurrentTab(6);
						th.findViewById(R.id.rfidTabBtn).setSelected(true);
						break;
				}
			}
		};

		// Add the listener
		mrzStat.setOnClickListener(statusClick);
		lexicalStat.setOnClickListener(statusClick);
		securityFeaturesStat.setOnClickListener(statusClick);
		rfidStat.setOnClickListener(statusClick);
		overallStat.setOnClickListener(statusClick);
	}

	/**
	 * Looks up every result view once; ClearResults and the parsing tasks then work on these
	 * references.
	 */
	void initResults() {
		logText = (TextView) findViewById(R.id.logText);
		photosLayout = (ListView) findViewById(R.id.photosLayout);
		mrzTab = (ListView) findViewById(R.id.mrzTab);
		visualTab = (ListView) findViewById(R.id.visualTab);
		securityFeaturesTab = (ListView) findViewById(R.id.securityFeaturesTab);
		lexicalAnalyzeTab = (TableLayout) findViewById(R.id.lexicalAnalyzeTab);
		barcodeTab = (ListView) findViewById(R.id.barcodeTab);
		rfidTab = (ListView) findViewById(R.id.rfidTab);

		docTypeEt = (EditText) findViewById(R.id.documentTypeET);
		docNrEt = (EditText) findViewById(R.id.documentNrET);
		dateOfBirthEt = (EditText) findViewById(R.id.dateOfBirthET);
		dateOfExpiryEt = (EditText) findViewById(R.id.dateOfExpiryET);
		sexEt = (EditText) findViewById(R.id.sexET);
		surnameGivenNamesEt = (EditText) findViewById(R.id.surnameGivenNamesET);

		overallPortrait = (ImageView) findViewById(R.id.overallPortraitIV);
		overallRfidPortrait = (ImageView) findViewById(R.id.overallRfidPortraitIV);
		overallCameraPortrait = (ImageView) findViewById(R.id.overallCameraPortraitIV);

		dg1 = (TextView) findViewById(R.id.dftPassport_DG1);
		dg2 = (TextView) findViewById(R.id.dftPassport_DG2);
		dg3 = (TextView) findViewById(R.id.dftPassport_DG3);
		dg4 = (TextView) findViewById(R.id.dftPassport_DG4);
		dg5 = (TextView) findViewById(R.id.dftPassport_DG5);
		dg6 = (TextView) findViewById(R.id.dftPassport_DG6);
		dg7 = (TextView) findViewById(R.id.dftPassport_DG7);
		dg8 = (TextView) findViewById(R.id.dftPassport_DG8);
		dg9 = (TextView) findViewById(R.id.dftPassport_DG9);
		dg10 = (TextView) findViewById(R.id.dftPassport_DG10);
		dg11 = (TextView) findViewById(R.id.dftPassport_DG11);
		dg12 = (TextView) findViewById(R.id.dftPassport_DG12);
		dg13 = (TextView) findViewById(R.id.dftPassport_DG13);
		dg14 = (TextView) findViewById(R.id.dftPassport_DG14);
		dg15 = (TextView) findViewById(R.id.dftPassport_DG15);
		dg16 = (TextView) findViewById(R.id.dftPassport_DG16);
		efCom = (TextView) findViewById(R.id.dftPassport_COM);
		efSod = (TextView) findViewById(R.id.dftPassport_SOD);
		efCvca = (TextView) findViewById(R.id.dftPassport_CVCA);

		bac = (ImageView) findViewById(R.id.bacIV);
		pace = (ImageView) findViewById(R.id.paceIV);
		ca = (ImageView) findViewById(R.id.caIV);
		ta = (ImageView) findViewById(R.id.taIV);
		aa = (ImageView) findViewById(R.id.aaIV);
		pa = (ImageView) findViewById(R.id.paIV);
	}

	/**
	 * The log tab button is left visible; the result tab buttons come back one by one as results
	 * of each type arrive.
	 */
	private void HideTabs() { // Hide all tabs
		mrzTabBtn.setVisibility(View.GONE);
		visualTabBtn.setVisibility(View.GONE);
		barcodeTabBtn.setVisibility(View.GONE);
		lexicalTabBtn.setVisibility(View.GONE);
		securityTabBtn.setVisibility(View.GONE);
		rfidTabBtn.setVisibility(View.GONE);
		overallTabBtn.setVisibility(View.GONE);
	}

	private void UnselectTabButtons() { // Unselect all tabs
		logTabBtn.setSelected(false);
		visualTabBtn.setSelected(false);
		mrzTabBtn.setSelected(false);
		barcodeTabBtn.setSelected(false);
		lexicalTabBtn.setSelected(false);
		securityTabBtn.setSelected(false);
		rfidTabBtn.setSelected(false);
		overallTabBtn.setSelected(false);
	}

	/**
	 * Resets the screen for a new scan. Unfinished tasks are cancelled with interruption before
	 * the adapters are nulled, so stale tasks from the previous scan cannot fill the emptied
	 * views, and the list is emptied afterwards.
	 */
	private void ClearResults() { // Clear all current results
		if (asyncTaskList.size() != 0) { // If any asynctasks
			for (int i = 0; i < asyncTaskList.size(); i++) {
				AsyncTask task = asyncTaskList.get(i);
				// Finished tasks are skipped, and null entries are tolerated.
				if (task != null && task.getStatus()!=Status.FINISHED) {
					task.cancel(true);
				}
			}
			asyncTaskList.clear();
		}

		photosLayout.setAdapter(null);

		mrzStat.setImageResource(R.drawable.grey);
		docTypeStat.setImageResource(R.drawable.grey);
		lexicalStat.setImageResource(R.drawable.grey);
		securityFeaturesStat.setImageResource(R.drawable.grey);
		rfidStat.setImageResource(R.drawable.grey);
		overallStat.setImageResource(R.drawable.grey);

		mrzTab.setAdapter(null);
		visualTab.setAdapter(null);
		securityFeaturesTab.setAdapter(null);
		lexicalAnalyzeTab.removeAllViews();
		barcodeTab.setAdapter(null);
		rfidTab.setAdapter(null);

		// Text colours go back to black as well, in case a previous result recoloured a field.
		docTypeEt.setText("");
		docTypeEt.setTextColor(Color.BLACK);
		docNrEt.setText("");
		docNrEt.setTextColor(Color.BLACK);
		dateOfBirthEt.setText("");
		dateOfBirthEt.setTextColor(Color.BLACK);
		dateOfExpiryEt.setText("");
		dateOfExpiryEt.setTextColor(Color.BLACK);
		sexEt.setText("");
		sexEt.setTextColor(Color.BLACK);
		surnameGivenNamesEt.setText("");
		surnameGivenNamesEt.setTextColor(Color.BLACK);

		// All three portraits go back to the placeholder face image.
		overallPortrait.setImageResource(R.drawable.face);
		overallRfidPortrait.setImageResource(R.drawable.face);
		overallCameraPortrait.setImageResource(R.drawable.face);

		// Data-group and elementary-file labels are hidden until RFID results show them again.
		dg1.setVisibility(View.GONE);
		dg2.setVisibility(View.GONE);
		dg3.setVisibility(View.GONE);
		dg4.setVisibility(View.GONE);
		dg5.setVisibility(View.GONE);
		dg6.setVisibility(View.GONE);
		dg7.setVisibility(View.GONE);
		dg8.setVisibility(View.GONE);
		dg9.setVisibility(View.GONE);
		dg10.setVisibility(View.GONE);
		dg11.setVisibility(View.GONE);
		dg12.setVisibility(View.GONE);
		dg13.setVisibility(View.GONE);
		dg14.setVisibility(View.GONE);
		dg15.setVisibility(View.GONE);
		dg16.setVisibility(View.GONE);
		efCom.setVisibility(View.GONE);
		efSod.setVisibility(View.GONE);
		efCvca.setVisibility(View.GONE);

		// The six RFID authentication icons go back to grey, like the main status icons.
		bac.setImageResource(R.drawable.grey);
		pace.setImageResource(R.drawable.grey);
		ca.setImageResource(R.drawable.grey);
		ta.setImageResource(R.drawable.grey);
		aa.setImageResource(R.drawable.grey);
		pa.setImageResource(R.drawable.grey);
		
		// Chained assignment sets all six flags to false; imagesDone and clearLog are left alone.
		securityDone = lexLoadingAdded = hasBarcode = hasRfid = hasVisual = hasMrz = false;
	}

	// Returns the time elapsed since the start of the log as a log line prefix
	private String CurrentTime() {
		String s;
		// The first call after a reset starts the clock and returns the all-zero prefix.
		if (timeStart == 0) {
			timeStart = Calendar.getInstance().getTimeInMillis();
			s = nullTime;
		} else {
			long millis = Calendar.getInstance().getTimeInMillis() - timeStart;
			long hours = TimeUnit.MILLISECONDS.toHours(millis);
			millis -= TimeUnit.HOURS.toMillis(hours);
			long minutes = TimeUnit.MILLISECONDS.toMinutes(millis);
			millis -= TimeUnit.MINUTES.toMillis(minutes);
			long seconds = TimeUnit.MILLISECONDS.toSeconds(millis);
			millis -= TimeUnit.SECONDS.toMillis(seconds);

			s = hours + ":" + minutes + ":" + seconds + "." + millis + " - ";
		}
		return s;
	}

	// Creates and returns progress bar row
	@SuppressWarnings("deprecation")
	@SuppressLint("InlinedApi")
	private TableRow CreateProgressBarRow() {
		TableRow loadingRow = new TableRow(this);
		ProgressBar loading = new ProgressBar(this);
		loading.setIndeterminate(true);
		loadingRow.addView(loading);
		loadingRow.setTag("loading");
		return loadingRow;
	}
	
	/** Hides an alertdialog **/
	public void HideAlertDialogIfAny(){
		if(aDialog!=null && aDialog.isShowing()){
			aDialog.dismiss();
			aDialog=null;
		}
	}
	
	/**
	 * Callback for showing system notifications. Code is derived from <b>SystemNotificationCodes</b> and value from <b>Object</b><p>
	 * Returned values from service: <br>
	 * 				  Notification_Shutdown: <b>int</b> (0 - shutdown, 1 - restart)<br>
	 * 				  Notification_Batteries: <b>Object</b> (array of int or null)<br>
	 * 				  Notification_Batteries_Critical: <b>Object</b> (255 = undef)<br>
	 * 				  Notification_SDK_Reference: <b>int</b> (0 - reinstalling, 1 - service started)
	 */
	private HubOnDataCallback SystemNotificationCallback = new HubOnDataCallback() {
		@SuppressLint("InflateParams")
		@Override
		public void OnReceived(JSONArray args) {
			try{
				int code = args.getInt(0);
				Object value = args.get(1);
				SystemNotificationCodes acode = SystemNotificationCodes.GetByInt(code);
				switch (acode) {
					case Notification_Batteries_Critical:{
						// The value is read through toString and parsed, so both a number and a
						// numeric string work here.
						if(Integer.parseInt(value.toString())==255){ // If no critical batteries, hide dialog
							HideAlertDialogIfAny();
						}
						else{
							// A critical-battery dialog that already exists only has its message
							// updated, so repeated notifications do not stack dialogs.
							if(aDialog!=null){
								aDialog.setMessage(String.format(getString(R.string.batteryies_critical, value)));
							}
							else{ // Build dialog with critical battery text
								aDialog = Utils.CreateDialogBuilder(MainActivity.this).create();
								aDialog.setMessage(String.format(getString(R.string.batteryies_critical, value)));
								aDialog.setCancelable(false);
								aDialog.show();
							}
						}
						break;
					}
					case Notification_Batteries:{
						// Value is an array of ints or null
					    int[] numbers = null;
					    if(value != null && value != JSONObject.NULL) { // Set battery value
					        numbers = new int[((JSONArray) value).length()];
					        for (int i = 0; i < ((JSONArray) value).length(); i++) {
					        	numbers[i] = ((JSONArray) value).optInt(i);
					        }
					    }
						controlFragment.SetBatteries(numbers); // Call controlfragment to set battery info
						break;
					}
					case Notification_SDK_Reference:{
						HideAlertDialogIfAny();
						// This payload is cast straight to Integer, unlike the critical-battery
						// case above, which parses its string form.
						if (((Integer) value )==0){ // Reinstalling SDK -> dialog
							aDialog = Utils.CreateDialogBuilder(MainActivity.this).create();
	 	 	 				aDialog.setMessage(getString(R.string.sdk_restarting));
	 	 	 				aDialog.setCancelable(false);
	 	 	 				aDialog.show();
	 	 	 			} 
						else if (((Integer)value) == 1) { // When re-installing finished, reconnect
							// Once the SDK reports it has started, the client reconnects to the
							// saved URL, or to the default when none is saved.
							if (!client.isConnected()) {
								client.ConnectSignalR(Uri.parse("http://" + Utils.settings.getString("serviceUrl", defaultUrl) + "/7308_apiNotifications"));
							}
						}
						break;
					}
					case Notification_Shutdown:{
						HideAlertDialogIfAny();
						// On shutdown the hub is disconnected first; pressing OK sends the user to
						// the home screen and closes the dialog.
						if (((Integer) value )==0){ // Shutdown command received
							client.DisconnectSignalR();
							AlertDialog.Builder builder = Utils.CreateDialogBuilder(MainActivity.this);
							builder.setMessage(getString(R.string.computer_shutdown));
		 	 				builder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener(){
		 	 					@Override
		 	 					public void onClick(DialogInterface dialog, int which){
		 	 					Intent intent = new Intent(Intent.ACTION_MAIN);
		 	 		        	intent.addCategory(Intent.CATEGORY_HOME);
		 	 		        	intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		 	 		        	startActivity(intent);
		 	 					dialog.cancel();
		 	 					}});
		 	 				
				 	 	     aDialog = builder.create();
				 	 		 aDialog.setCancelable(false);
				 	 		 aDialog.show();
				 	 			
						} 						
						else if (((Integer) value)==1) {
							aDialog = Utils.CreateDialogBuilder(MainActivity.this).create();
	 	 	 				aDialog.setMessage(getString(R.string.computer_restart));
	 	 	 				aDialog.setCancelable(false);
	 	 	 				aDialog.show();
						}
					break;
					}
					default:
						break;
					}
				}catch (JSONException e){
				e.printStackTrace();
			}
		}
	};   

	/**
	 * Callback representing eRPRM_NotificationCodes for imager
	 */
	private HubOnDataCallback OpticalNotificationCallback = new HubOnDataCallback() {
		
		@Override
		public void OnReceived(JSONArray args){
			try {
				
				int acode=args.getInt(0);
				int avalue=args.getInt(1);
				
				eRPRM_NotificationCodes code=eRPRM_NotificationCodes.GetByInt(acode);
				switch(code){
				case RPRM_Notification_Calibration:{
					// A value of 1 means calibration has been handled, so both calibration dialogs
					// are closed and no new dialog is built.
					if (avalue==1){ // Action performed (dismiss dialogs)
						if (calibrationProgressDialog!=null) calibrationProgressDialog.dismiss();
						if (calibrationAlertDialog!=null) calibrationAlertDialog.dismiss();
						break;
					}
					
					// Show calibration dialog
					AlertDialog.Builder builder = Utils.CreateDialogBuilder(MainActivity.this);
					builder.setMessage(getString(R.string.strProceedCalibration));
					builder.setNegativeButton(R.string.strCancel,
			 	 				new DialogInterface.OnClickListener()
			 	 				{
			 	 					public void onClick(DialogInterface dialog, int which)
			 	 					{
			 	 						ServiceMethodsClientAsync.getInstance().NotifyCalibrationRequestHandled(false);
			 	 					}
			 	 				});
					builder.setPositiveButton(R.string.strOK,
			 	 				new DialogInterface.OnClickListener()
			 	 				{
			 	 					public void onClick(DialogInterface dialog, int which)
			 	 					{
			 	 						ServiceMethodsClientAsync.getInstance().NotifyCalibrationRequestHandled(true);
			 	 					}
			 	 				});
					builder.setCancelable(false);
					calibrationAlertDialog=builder.create();
					calibrationAlertDialog.show();
					break;
				}
				case RPRM_Notification_CalibrationStep:{
					
					// Show calibration step dialog
					AlertDialog.Builder builder = Utils.CreateDialogBuilder(MainActivity.this);
					// The step index is shown one-based, so a value of 0 asks for test object 1.
					builder.setMessage(String.format(getString(R.string.strProceedCalibrationTestObject), avalue+1));
					builder.setNegativeButton(R.string.strCancel,
			 	 				new DialogInterface.OnClickListener()
			 	 				{
									@Override
			 	 					public void onClick(DialogInterface dialog, int which)
			 	 					{
			 	 						ServiceMethodsClientAsync.getInstance().NotifyCalibrationRequestHandled(false);
			 	 						// Cancelling a step also closes any progress dialog,
			 	 						// because calibration stops at this point.
			 	 						if (calibrationProgressDialog!=null) calibrationProgressDialog.dismiss();
			 	 					}
			 	 				});
					builder.setPositiveButton(R.string.strOK,
			 	 				new DialogInterface.OnClickListener()
			 	 				{
									@Override
			 	 					public void onClick(DialogInterface dialog, int which)
			 	 					{
			 	 						ServiceMethodsClientAsync.getInstance().NotifyCalibrationRequestHandled(true);
			 	 					}
			 	 				});
					builder.setCancelable(false);
					calibrationAlertDialog=builder.create();
					calibrationAlertDialog.show();
					break;
				}
				case RPRM_Notification_CalibrationProgress:{
					// Calibration progress and calibration-info download share one dialog and
					// progress bar, so whichever arrives while the dialog is showing only moves
					// the bar and keeps the message set when the dialog was built.
					if(calibrationProgressDialog!=null && calibrationProgressDialog.isShowing()){ // If progress dialog is showing, just set progress
						if (calibrationProgress!=null) calibrationProgress.setProgress(avalue);
					}else{ // Create calibration progress dialog
						AlertDialog.Builder builder = Utils.CreateDialogBuilder(MainActivity.this);
						LayoutInflater inflater = getLayoutInflater();
						View calibrationProgressLayout = inflater.inflate(R.layout.calibration_dialog, null);
						TextView calibrationDialogMessage = (TextView) calibrationProgressLayout.findViewById(R.id.calibrationInfoText);
						calibrationProgress = (ProgressBar)calibrationProgressLayout.findViewById(R.id.calibrationProgressBar);
						builder.setView(calibrationProgressLayout);
						calibrationProgressDialog=builder.create();
						calibrationDialogMessage.setText(R.string.strCalibrationInProgress);
						calibrationProgress.setProgress(avalue);
						calibrationProgressDialog.setCancelable(false);
						calibrationProgressDialog.show();
					}
					break;
				}
				case RPRM_Notification_DownloadingCalibrationInfo:{
					if(calibrationProgressDialog!=null && calibrationProgressDialog.isShowing()){ // If progress dialog is showing, just set progress
						if (calibrationProgress!=null) calibrationProgress.setProgress(avalue);
					}
					else{ // Create download calibration info dialog
						AlertDialog.Builder builder = Utils.CreateDialogBuilder(MainActivity.this);
						LayoutInflater inflater = getLayoutInflater();
						View calibrationProgressLayout = inflater.inflate(R.layout.calibration_dialog, null);
						TextView calibrationDialogMessage = (TextView) calibrationProgressLayout.findViewById(R.id.calibrationInfoText);
						calibrationProgress = (ProgressBar)calibrationProgressLayout.findViewById(R.id.calibrationProgressBar);
						builder.setView(calibrationProgressLayout);
						calibrationProgressDialog=builder.create();
						calibrationDialogMessage.setText(R.string.strDownloadingCalibrationInfo);
						calibrationProgress.setProgress(avalue);
						calibrationProgressDialog.setCancelable(false);
						calibrationProgressDialog.show();
					}
					break;
				}
				// A value of 1 means the device has connected and enables the controls; any other
				// value starts a new log and disables the controls until connecting finishes.
				case RPRM_Notification_ConnectingDevice:{
					if (avalue==1){
						// Finished Connecting
						controlFragment.SetButtonsEnabled(true);
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_FINISH_CONNECTING_DEVICE));
						controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_FINISH_CONNECTING_DEVICE));
						controlFragment.SetDeviceindicator(R.drawable.green);
						controlFragment.SetRfidindicator(R.drawable.yellow);
						controlFragment.SetVisualindicator(R.drawable.yellow);
						controlFragment.SetButtonsEnabled(true);
					}
					else{
						// Connecting
						logText.setText("");
						// Resetting timeStart makes the next CurrentTime call start the log clock
						// at zero.
						timeStart = 0;
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_DEVICE_CONNECTING));
						controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_DEVICE_CONNECTING));
						controlFragment.SetDeviceindicator(R.drawable.yellow);
						controlFragment.SetButtonsEnabled(false);
					}
					break;
				}
				// A value of 1 means scanning has finished: the log is marked for clearing on the
				// next scan and, when enabled, a result folder is made for this document. Any
				// other value means a scan has started and the previous results are wiped.
				case RPRM_Notification_Scanning:{
					if (avalue==1) {
						// Finished Scanning
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_SCAN_FINISH));
						controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_SCAN_FINISH)); // Set scan finish, when value=1
						controlFragment.SetDeviceindicator(R.drawable.green);
						clearLog=true;
	
						// Save images to Android storage
						Boolean saveResultsOnAndroid = Utils.settings.getBoolean("saveImagesOnAndroid",false);
						if (saveResultsOnAndroid){
							// Get document class code
							folderName = ServiceMethodsClientAsync.getInstance().GetTextFieldByType(TextFieldTypes.strDocumentClassCode.getValue());
							// Get Issuing state code
							folderName +="_"+ServiceMethodsClientAsync.getInstance().GetTextFieldByType(TextFieldTypes.strIssuingStateCode.getValue());
							// Surname and given names
							folderName +="_"+ServiceMethodsClientAsync.getInstance().GetTextFieldByType(TextFieldTypes.strSurnameAndGivenNames.getValue());
							folderName+= "_"+ ServiceMethodsClientAsync.getInstance().GetTextFieldByType(TextFieldTypes.strDocumentNumber.getValue());
							folderName+="_"+Calendar.getInstance().get(Calendar.YEAR)+"_"+(Calendar.getInstance().get(Calendar.MONTH)+1)+"_"+Calendar.getInstance().get(Calendar.DATE); // Add date to folder
							folderName+="_"+new Date().getTime(); // Add the current milliseconds to set the uniqueness of the directory name
							// The date parts are passed again separately, so CreateResultFolder
							// gets the year, month and day apart from the name.
							resultsFolder = Utils.CreateResultFolder(MainActivity.this,folderName,Calendar.getInstance().get(Calendar.YEAR),Calendar.getInstance().get(Calendar.MONTH)+1,Calendar.getInstance().get(Calendar.DATE));
							// The control fragment receives the folder and the camera portrait
							// view for saving camera data.
							controlFragment.SetCameraData(resultsFolder,overallCameraPortrait);
						}
					}
					else{
						// Started Scanning
						if(clearLog){
							logText.setText("");
							timeStart = 0;
						}
						UnselectTabButtons();
						// Index 7 is the overall-result tab, which is shown during the scan.
						th.setCurrentTab(7);
						th.findViewById(R.id.overallTabBtn).setSelected(true);
						controlFragment.SetButtonsEnabled(false);
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_SCAN_START));
						controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_SCAN_START));
						controlFragment.SetDeviceindicator(R.drawable.red);
						// HideTabs and ClearResults cancel the previous scan's tasks and reset its
						// views and flags; imagesDone is cleared so the new scan's images get
						// parsed once.
						HideTabs();
						ClearResults();
						imagesDone = false;
					}
					break;
				}
				case RPRM_Notification_DocumentReady:{
					if (avalue==1){
						// Document ready
						if(clearLog){
							logText.setText("");
							clearLog = false;
							timeStart = 0;
						}
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_DOCUMENT_READY));
						controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_DOCUMENT_READY));
						controlFragment.SetVisualindicator(R.drawable.green);
					}
					else{
						// Document not ready
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_DOCUMENT_NOT_READY));
						controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_DOCUMENT_NOT_READY));
						controlFragment.SetVisualindicator(R.drawable.yellow);
						// Marks the log to be cleared when the next document becomes ready or the
						// next scan starts.
						clearLog=true;
					}
					break;
				}
			}
		} catch(JSONException e){
			e.printStackTrace();
		}

		}
	};
	
	/**
	 * Callback representing eRFID_NotificationCodes for RFID (chip reading in progress, etc)
	 */
	private HubOnDataCallback OnNotificationRFIDCallback = new HubOnDataCallback() {
		// args[0] is a notification code and args[1] its value. The switch handles plain codes,
		// while the check after it decodes codes that carry a data-group type in their low 16
		// bits; any exception, including one from a code the enums do not map, is logged and
		// ignored.
		@Override
		public void OnReceived(JSONArray args) {
			try{
				
				int acode = args.getInt(0);
				int avalue = args.getInt(1);
				
				eRFID_NotificationCodes code = eRFID_NotificationCodes.GetByInt(acode); 
				if (code!=null)
				switch (code){
				case RFID_Notification_DocumentReady:
					if (avalue==1){
						// When the imager does not report a document ready, a chip becoming ready
						// starts a new log with the clock reset.
						if (!ServicePropertiesClientAsync.getInstance().getIsDocumentReady()){
							logText.setText("");
							clearLog=false;
							timeStart = 0;
						}
						// Chip ready
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_RFID_CHIP_READY));
						controlFragment.SetRfidindicator(R.drawable.green);

					}else{
						// Chip not ready
						logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_RFID_CHIP_NOT_READY));
						controlFragment.SetRfidindicator(R.drawable.yellow);
					}
					break;
				case RFID_Notification_Error:
					// Error, which occurred while reading
					eRFID_ErrorCodes errorCode=eRFID_ErrorCodes.GetByInt(avalue);
					int id=getResources().getIdentifier(errorCode.name(), "string",getPackageName());
					logText.setText(logText.getText() + "\n" + CurrentTime() +getResources().getString(id));
					break;
				case RFID_Notification_Progress:
					// Control fragment progressbar
					controlFragment.ShowProgress(true);
					controlFragment.SetProgress(avalue); 
				break;
				}
				
				// If chip in reading progress
				int hiWord = (acode & 0xffff0000);
				if (eRFID_NotificationCodes.GetByInt(hiWord) == eRFID_NotificationCodes.RFID_Notification_PCSC_ReadingDatagroup){
					// This is where hasRfid is set, and it decides whether the processing-finished
					// callback starts the RFID tasks.
					hasRfid = true;
					
					int loWord = (acode & 0xffff);
					eRFID_DataFile_Type dg = eRFID_DataFile_Type.GetByInt(loWord); 
					controlFragment.SetScanningStatus(String.format(getString(R.string.strReadingRFIDDG),dg.name()));
				}

			}catch (Exception ex){
				ex.printStackTrace();
			}
		
		}
	};

	/**
	 * Called when the document processing is finished; starts parsing of the results.
	 */
	private HubOnDataCallback OnProcessingFinishedCallback = new HubOnDataCallback() {
		
		@Override
		public void OnReceived(JSONArray args) {
			
			
			logText.setText(logText.getText() + "\n" + CurrentTime() + getResources().getString(R.string.RSDT_DOCUMENT_PROCESSED));
			controlFragment.SetScanningStatus(getResources().getString(R.string.RSDT_DOCUMENT_PROCESSED));
			
			controlFragment.SetButtonsEnabled(true);
			controlFragment.SetProgress(0);
			controlFragment.SetScanningStatus("");
			controlFragment.ShowProgress(false);
			asyncTaskList.add(new StatusIconsTask(MainActivity.this).execute()); // Set status icons

			if (ServicePropertiesClientAsync.getInstance().getDoOCRAnalize()) { // If Lexical analyze needed
				lexicalTabBtn.setVisibility(View.VISIBLE);

				if (!lexLoadingAdded) {
					lexicalAnalyzeTab.addView(CreateProgressBarRow()); // Create new progress bar row
					lexLoadingAdded = true;
				}
				// The four flags show which result types have arrived so far, so results that
				// arrive after this call are not part of the comparison.
				asyncTaskList.add(new LexicalAnalyzeParsingTask(MainActivity.this).execute(hasMrz,hasVisual,hasRfid,hasBarcode));
			}
			
			asyncTaskList.add(new OverallDataParsingTask(MainActivity.this).execute()); // Set overall data tab
			
			// Set scanned images
			if (!imagesDone) {
				imagesDone = true;						

				// The display height in pixels is sent to the service as the result photo height
				// before the images task asks for the photos.
				Display display = getWindowManager().getDefaultDisplay();
				int height = display.getHeight();
				ServicePropertiesClientAsync.getInstance().setResultPhotoHeight(height);

				// The footer is added before the adapter is set, which older ListView versions
				// require, and the empty adapter is filled later by the task.
				photosLayout.addFooterView(loadingFooter);
				photosLayout.setAdapter(new SimpleDataCustomAdapter(MainActivity.this, 0,new ArrayList<String[]>()));
				
				
				asyncTaskList.add(new ScannedImagesParsingTask(MainActivity.this).execute(resultsFolder)); // Set scanned images
			}

			if (hasRfid) {
				rfidTabBtn.setVisibility(View.VISIBLE);
				rfidTab.addFooterView(loadingFooter);
				rfidTab.setAdapter(new SimpleDataCustomAdapter(MainActivity.this, 0,new ArrayList<String[]>()));

				// The view id tells the task which image view to fill; the RFID call passes true
				// where the visual Graphics result passes false.
				asyncTaskList.add(new OverallDataPortraitTask(MainActivity.this).execute(R.id.overallRfidPortraitIV, true)); // Set RFID portrait
				// resultsFolder is null here unless images are saved on the device.
				asyncTaskList.add(new RfidDatagroupsTask(MainActivity.this, resultsFolder).execute(rfidTab)); // Set RFID Datagroups
				asyncTaskList.add(new RfidStatusIconsTask(MainActivity.this).execute()); // Set RFID status icons
				asyncTaskList.add(new ImageDataParsingTask(MainActivity.this).execute(eRFID_ResultType.RFID_ResultType_RFID_ImageData.getValue(),rfidTab,"RFID_Graphic_Field",true)); // Set RFID images
				asyncTaskList.add(new TextDataParsingTask(MainActivity.this).execute(eRFID_ResultType.RFID_ResultType_RFID_TextData.getValue(),rfidTab,"RFID_Text_Field",true)); // Set RFID textdata
			}
		}
	};	
	
	/**
	* Callback for getting reading results. The first argument is the
	* <b>eRPRM_ResultType</b> code of the result that is ready.
	* @param args 
	*/
	private HubOnDataCallback OnResultReadyCallback = new HubOnDataCallback() {
		
		@Override
		public void OnReceived(JSONArray args) {
			
			try{
				int acode=args.getInt(0);
				
				overallTabBtn.setVisibility(View.VISIBLE);
				
				eRPRM_ResultType code=eRPRM_ResultType.GetByInt(acode);
				switch (code){
				case RPRM_ResultType_BarCodes_TextData:
					// Barcode text and image tasks write into barcodeTab, whose footer and adapter
					// are set up by the BarCodes case.
					asyncTaskList.add(new TextDataParsingTask(MainActivity.this).execute(eRPRM_ResultType.RPRM_ResultType_BarCodes_TextData.getValue(),barcodeTab,"Document_Text_Data_Field",false)); // Set barcode textdata
					break;
				case RPRM_ResultType_BarCodes_ImageData:
					asyncTaskList.add(new ImageDataParsingTask(MainActivity.this).execute(eRPRM_ResultType.RPRM_ResultType_BarCodes_ImageData.getValue(),barcodeTab,"Document_Image",false)); // Set barcode images
					break;
				case RPRM_ResultType_BarCodes:
					barcodeTabBtn.setVisibility(View.VISIBLE);
					// hasBarcode is set only by this case, not by the barcode text or image cases.
					hasBarcode = true;
					barcodeTab.addFooterView(loadingFooter);
					barcodeTab.setAdapter(new SimpleDataCustomAdapter(MainActivity.this, 0,new ArrayList<String[]>()));

					asyncTaskList.add(new BarcodeDataParsingTask(MainActivity.this).execute()); // Set barcodes
					break;
				case RPRM_ResultType_Graphics:
					visualTabBtn.setVisibility(View.VISIBLE);
					// Graphics shows the visual tab and sets the visual portrait but does not set
					// hasVisual; only the OCR case below does.
					asyncTaskList.add(new ImageDataParsingTask(MainActivity.this).execute(eRPRM_ResultType.RPRM_ResultType_Graphics.getValue(),visualTab,"Document_Image",false)); // Set visual data images
					asyncTaskList.add(new OverallDataPortraitTask(MainActivity.this).execute(R.id.overallPortraitIV, false)); // Set visual portrait
					break;
				case RPRM_ResultType_Visual_OCR_Extended:
					visualTabBtn.setVisibility(View.VISIBLE);
					hasVisual = true;
					visualTab.addFooterView(loadingFooter);
					visualTab.setAdapter(new SimpleDataCustomAdapter(MainActivity.this, 0, new ArrayList<String[]>()));
					
					asyncTaskList.add(new TextDataParsingTask(MainActivity.this).execute(eRPRM_ResultType.RPRM_ResultType_Visual_OCR_Extended.getValue(),visualTab,"Document_Text_Data_Field",false)); // Set visual data textdata
					// Overall data is parsed again after each visual or MRZ result and once more
					// after processing finishes, so the overall tab is refreshed as each part
					// arrives.
					asyncTaskList.add(new OverallDataParsingTask(MainActivity.this).execute()); // Set overall data	
					break;
				case RPRM_ResultType_Authenticity:
					// Only the first Authenticity result of a scan builds the security list; later
					// ones are ignored until ClearResults resets the flag.
					if(!securityDone) {
						securityDone = true;
						securityTabBtn.setVisibility(View.VISIBLE); 
						securityFeaturesTab.addFooterView(loadingFooter);
						securityFeaturesTab.setAdapter(new SimpleDataCustomAdapter(MainActivity.this, 0,new ArrayList<String[]>()));
						
						asyncTaskList.add(new SecurityFeaturesParsingTask(MainActivity.this).execute());
					}
					break;
				case RPRM_ResultType_MRZ_OCR_Extended:
					mrzTabBtn.setVisibility(View.VISIBLE);
					hasMrz = true;	
					mrzTab.addFooterView(loadingFooter);
					mrzTab.setAdapter(new SimpleDataCustomAdapter(MainActivity.this, 0,new ArrayList<String[]>()));
					
					asyncTaskList.add(new TextDataParsingTask(MainActivity.this).execute(eRPRM_ResultType.RPRM_ResultType_MRZ_OCR_Extended.getValue(),mrzTab,"Document_Text_Data_Field",false)); // Set MRZ textdata
					asyncTaskList.add(new OverallDataParsingTask(MainActivity.this).execute()); // Set overall data
					break;
				}

			}catch(Exception ex){
				ex.printStackTrace();
			}
		}
	};
	
	/**
	* callbacks for confirming the RFID reading event
	*
	*/
	private HubOnDataCallback OnRFIDRequestCallback = new HubOnDataCallback(){

		@Override
		public void OnReceived(JSONArray args) {
			// RFID reading requested, notify service
			ServiceMethodsClientAsync.getInstance().NotifyRfidRequestEventHandled();
		}
	};
	
	// Handles SignalR client state change
	public void HandleStateChange(ConnectionState state)
	{
		if (controlFragment.isResumed()){
			controlFragment.SetConnected(state);
		}
	}

	// Handles unable to connect error: ask for the url, or look the service up by broadcast
	public void HandleUnableToConnect(String prevUrl)
	{
		// The test is a substring match, so a full hub URL built from the default host and port
		// also takes this branch.
		if (prevUrl.contains(defaultUrl)){
			requestServiceUrl();
		}
		else{
			String url = null;
			try {
				// get() blocks the calling thread until the broadcast lookup finishes; any
				// exception leaves url null, which selects the default.
				url = new GetBroadcastIpTask(this).execute().get();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if(url!=null){
				connectClient(url);
			} else {
				connectClient(defaultUrl);
			}
		}
	}
	
	private void requestServiceUrl() {
		// urlRequested belongs to this instance, so at most one URL dialog is open for it, and a
		// recreated activity asks again. It is cleared only when OK is pressed.
		if(!urlRequested) {
			// The field is prefilled with the saved URL, or the default; the dialog cannot be
			// cancelled, so it closes only through OK.
			AlertDialog.Builder builder = Utils.CreateDialogBuilder(MainActivity.this);
			View v = getLayoutInflater().inflate(R.layout.url_input_dialog, null);
			final EditText serviceUrlET = (EditText)v.findViewById(R.id.serviceUrlET);
			serviceUrlET.setText(Utils.settings.getString("serviceUrl", defaultUrl));
			builder.setView(v);
			builder.setCancelable(false);
			builder.setTitle(R.string.strMessage);
			
			builder.setInverseBackgroundForced(true);
			builder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener(){
				@Override
				public void onClick(DialogInterface dialog, int which){
					// The entered text is saved as the new serviceUrl before connecting, so later
					// reconnects and onResume use it.
					String localUrl= serviceUrlET.getText().toString();			
					//SAVING URL TO SHAREDPREFERENCES
					editor = Utils.settings.edit();
					editor.putString("serviceUrl", localUrl);
					editor.commit();
					connectClient(localUrl);
					checkClient();
					urlRequested = false;
				}
			});

			AlertDialog dialog = builder.create();
			dialog.show();
			// Asks for the soft keyboard to be shown so the URL can be typed at once.
			dialog.getWindow().setSoftInputMode (WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
			// Set only once the dialog is showing, and cleared again in the OK handler.
			urlRequested = true;	
		}
	}
	
	/**
	 * Runs the time check and then the calibration check only if the client is already connected;
	 * onResume runs the same two checks in the opposite order.
	 */
	private void checkClient() {
		if(client.isConnected()) {
			synchronizeTime();
			checkIfCalibrationNeeded();
		}
	}

	private void checkIfCalibrationNeeded() {
		// A null answer from the service counts as no calibration needed.
		Boolean calibrationNeeded = ServicePropertiesClientAsync.getInstance().getCalibrationNeeded();
		if (calibrationNeeded!=null && calibrationNeeded){
			ServiceMethodsClientAsync.getInstance().Calibrate();
		}
	}
}
