/*
 * Shows the state of a remote document-scanning service and lets the user drive it from this
 * screen. onActivityCreated wires the scan, RFID and settings buttons to singleton service
 * clients. Other code pushes results back through the public Set* and ShowProgress methods, which
 * only change widgets. onResume pulls cached connection and capability flags from
 * ServicePropertiesClientAsync to restore button and indicator state. The camera flow is split:
 * SetCameraData hands over a target folder and an ImageView, the camera button launches
 * CameraActivity with a shared output path, and onActivityResult loads that file into the
 * ImageView.
 */
package com.sdk.client;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TableLayout;
import android.widget.TextView;

import com.sdk.http.ServiceMethodsClient;
import com.sdk.http.ServiceMethodsClientAsync;
import com.sdk.http.ServicePropertiesClientAsync;
import com.sdk.utils.BitmapUtils;
import com.sdk.utils.SystemTime;
import com.sdk.utils.Utils;
import com.bralabex.SignalA.ConnectionState;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.concurrent.TimeUnit;

public class ControlFragment extends Fragment {

    private Button rfidBtn;
    private Button scanBtn;
    private TextView scanningStatusTV;
    private ProgressBar processingProgress;

    private ImageView deviceIndicator;
    private ImageView visualIndicator;
    private ImageView rfidIndicator;

    private ImageView connectionIndicator;

    /**
     * Must be assigned by the owner before onResume runs, because onResume calls isConnected on it
     * without a null check.
     */
    public SignalRClient client;


    /**
     * Last RFID capability flag read from the service; it is refreshed whenever buttons are
     * re-enabled and may be null, which is treated as false.
     */
    private Boolean doRfid;
    private LinearLayout batteryLayout;
    /**
     * Request code that ties the CameraActivity launch in SetCameraData to its handling in
     * onActivityResult.
     */
    private static final int ImageRequestCode = 1001;
    ImageButton cameraBtn;
    ImageButton settingsBtn;
    /**
     * Stays null until SetCameraData runs; onActivityResult draws the captured photo into it.
     */
    private ImageView cameraPortrait;
    /**
     * Static, so it is shared by every instance of this fragment; it is written when the camera is
     * launched and read again when the result returns.
     */
    private static String resultPath;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.control_fragment, container, false);
    }

    /**
     * Views are looked up through the activity rather than the fragment's own view, so every id
     * used here must be present in the activity's hierarchy once this fragment is attached.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        scanBtn = (Button) getActivity().findViewById(R.id.scanBtn);
        rfidBtn = (Button) getActivity().findViewById(R.id.rfidBtn);
        cameraBtn= (ImageButton)getActivity().findViewById(R.id.cameraBtn);
        // The camera button stays disabled until SetCameraData receives a non-null folder.
        cameraBtn.setEnabled(false);
        processingProgress = (ProgressBar) getActivity().findViewById(R.id.processingProgress);

        deviceIndicator = (ImageView) getActivity().findViewById(R.id.deviceIndicator);
        visualIndicator = (ImageView) getActivity().findViewById(R.id.visualIndicator);
        rfidIndicator = (ImageView) getActivity().findViewById(R.id.rfidIndicator);

        connectionIndicator = (ImageView) getActivity().findViewById(R.id.connectedIndicator);

        scanningStatusTV = ((TextView) getActivity().findViewById(R.id.scanningStatusTV));
        batteryLayout = ((LinearLayout) getActivity().findViewById(R.id.batteryLayout));

        settingsBtn = (ImageButton) getActivity().findViewById(R.id.settingsBtn);


        scanBtn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starts an asynchronous image capture; results come back through the Set* methods
                // rather than here.
                ServiceMethodsClientAsync.getInstance().GetImages();
            }
        });


        // Clears every piece of the previous RFID result (list, lexical table, portrait,
        // data-group labels and authentication lights) before asking for a new read, so stale chip
        // data is not shown next to the new one.
        rfidBtn.setOnClickListener(new Button.OnClickListener() {
            @Override
            public void onClick(View v) {
                // removing rfid tab adapter
                final ListView list = (ListView) getActivity().findViewById(R.id.rfidTab);
                list.setAdapter(null);

                //removing lexical analyzed tab TableLayout
                final TableLayout lexicalAnalizeTL = (TableLayout) getActivity().findViewById(R.id.lexicalAnalyzeTab);
                lexicalAnalizeTL.removeAllViews();

                //reseting Overall RFID portrait image
                ((ImageView) getActivity().findViewById(R.id.overallRfidPortraitIV)).setImageResource(R.drawable.face);

                //reseting passports's text views
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG1)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG2)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG3)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG4)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG5)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG6)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG7)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG8)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG9)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG10)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG11)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG12)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG13)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG14)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG15)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_DG16)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_COM)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_SOD)).setVisibility(View.GONE);
                ((TextView) getActivity().findViewById(R.id.dftPassport_CVCA)).setVisibility(View.GONE);

                //reseting authentication indicators
                ((TextView) getActivity().findViewById(R.id.bacTV)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey), null);
                ((TextView) getActivity().findViewById(R.id.paceTV)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey), null);
                ((TextView) getActivity().findViewById(R.id.caTV)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey), null);
                ((TextView) getActivity().findViewById(R.id.taTV)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey), null);
                ((TextView) getActivity().findViewById(R.id.aaTV)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey), null);
                ((TextView) getActivity().findViewById(R.id.paTV)).setCompoundDrawablesWithIntrinsicBounds(null, null, getResources().getDrawable(R.drawable.grey), null);


                // The reset above must finish first, because this call only starts the read and
                // the new data arrive later.
                ServiceMethodsClientAsync.getInstance().WaitAndReadRFID();
            }
        });

        settingsBtn.setOnClickListener(new ImageButton.OnClickListener() {
            @Override
            public void onClick(View v) {
                CreatePopupMenu(v);
            }
        });
    }

    @Override
    public void onResume() {

        super.onResume();

        // Buttons are touched only while the client is connected; if it is not, they keep whatever
        // state SetConnected or SetButtonsEnabled last gave them.
        if (client.isConnected()) {

            // The service's own connected flag is compared with Boolean.TRUE so that a null value
            // counts as not connected instead of throwing on unboxing.
            if (Boolean.TRUE.equals(ServicePropertiesClientAsync.getInstance().getConnected())) {
            settingsBtn.setEnabled(true);
            scanBtn.setEnabled(true);
            doRfid = ServicePropertiesClientAsync.getInstance().getDoRFID();

                // The RFID button is enabled only when the service reports RFID support; the
                // yellow RFID light is set only in that case.
                if (Boolean.TRUE.equals(doRfid)) {
                    rfidBtn.setEnabled(true);
                    rfidIndicator.setImageResource(R.drawable.yellow);
                }
                else
                    rfidBtn.setEnabled(false);

                deviceIndicator.setImageResource(R.drawable.green);

                // Visual indicator: green when the service says a document is ready, yellow
                // otherwise, including when the flag is null.
                if (Boolean.TRUE.equals(ServicePropertiesClientAsync.getInstance().getIsDocumentReady())) {
                    visualIndicator.setImageResource(R.drawable.green);
                }
                else {
                    visualIndicator.setImageResource(R.drawable.yellow);
                }
            }
            else
            {
                scanBtn.setEnabled(false);
                rfidBtn.setEnabled(false);
                settingsBtn.setEnabled(false);
            }
        }

        // The camera button is shown only when the saveImagesOnAndroid setting is on and the
        // device has camera hardware; it defaults to hidden when the setting was never saved.
        Boolean saveImagesOnAndroid = Utils.settings
                .getBoolean("saveImagesOnAndroid", false);
        if (saveImagesOnAndroid && CameraActivity.checkCameraHardware(getActivity())) {
            cameraBtn.setVisibility(View.VISIBLE);
        } else {
            cameraBtn.setVisibility(View.GONE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a successful result for our own camera request is handled; cancellations and other
        // request codes skip the image load.
        if (requestCode == ImageRequestCode
                && resultCode == Activity.RESULT_OK) {

            try {
                // Registers the new file with the media scanner so other apps can find it; it does
                // not wait for the scan to finish.
                MediaScannerConnection.scanFile(getActivity()
                                .getApplicationContext(),
                        new String[]{resultPath}, null, null);

                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = BitmapFactory.decodeFile(resultPath, options);
                // The bitmap is scaled to the ImageView's current height, so the view has to be
                // laid out already; any failure in this block, such as a null bitmap or an unset
                // cameraPortrait, is caught and printed.
                cameraPortrait.setImageBitmap(BitmapUtils.scaleToFitHeight(bitmap, cameraPortrait.getHeight()));

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        Log.d("DEBUG", "Image saved");
    }


    /**
     * Reflects one reading per battery as an icon with a percentage; a null array removes all
     * battery views.
     */
    public void SetBatteries(int[] batteries) {

        if (batteries != null) {

            // The array is walked from its last element down, and element i goes to child (length
            // - 1) - i, so child 0 shows the last battery; with 3 batteries, i = 2 maps to child 0
            // and i = 0 to child 2.
            for (int i = batteries.length - 1; i >= 0; i--) {
                // Level ranges: 51 to 100 full, 20 to 50 medium, 13 to 19 low, 0 to 12 a blinking
                // replace animation; anything else, such as 255, a negative value or more than
                // 100, keeps the missing icon.
                int batterySrc = R.drawable.battery_missing;
                if (batteries[i] > 50 && batteries[i] <= 100)
                    batterySrc = R.drawable.battery_full;
                else if (batteries[i] <= 50 && batteries[i] >= 20)
                    batterySrc = R.drawable.battery_medium;
                else if (batteries[i] >= 13 && batteries[i] < 20)
                    batterySrc = R.drawable.battery_low;
                else if (batteries[i] >= 0 && batteries[i] < 13)
                    batterySrc = R.drawable.replace_battery_animation;

                String batteryText;
                // 255 is shown as "---" instead of a percentage; every other value, even one out
                // of range, is printed as a number with "%".
                if (batteries[i] == 255)
                    batteryText = "---";
                else
                    batteryText = String.valueOf(batteries[i]) + "%";

                LinearLayout v = (LinearLayout) batteryLayout.getChildAt((batteries.length - 1) - i);
                TextView progress;
                ImageView battery;

                // Existing child views are reused; when a child is missing a new one is inflated
                // and appended. Because children are filled in order from index 0, the appended
                // view ends up at the index that was just looked up.
                if (v != null) {
                    progress = (TextView) v.findViewById(R.id.batteryProgress);
                    battery = (ImageView) v.findViewById(R.id.batteryDrawable);
                }
                else {
                    LinearLayout batteryView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.battery_layout, null);
                    progress = (TextView) batteryView.findViewById(R.id.batteryProgress);
                    battery = (ImageView) batteryView.findViewById(R.id.batteryDrawable);

                    batteryView.setPadding(2, 0, 0, 0);
                    batteryLayout.addView(batteryView);
                }

                if (progress != null && battery != null) {
                    progress.setText(batteryText);
                    battery.setImageResource(batterySrc);

                    AnimationDrawable criticalAnimation;
                    // The exact class is compared, so only a plain AnimationDrawable is started;
                    // this is true only for the replace-battery resource, and the other icons stay
                    // static.
                    if(battery.getDrawable().getClass() == AnimationDrawable.class){
                        criticalAnimation = (AnimationDrawable) battery.getDrawable();
                        if (criticalAnimation != null)
                            criticalAnimation.start();
                    }
                }
            }
        }
        else {
            batteryLayout.removeAllViews();
        }
    }

    public void SetProgress(int value) {
        processingProgress.setProgress(value);
    }

    public void SetVisualindicator(int value) {
        visualIndicator.setImageResource(value);
    }

    public void SetRfidindicator(int value) {
        rfidIndicator.setImageResource(value);
    }

    public void SetDeviceindicator(int value) {
        deviceIndicator.setImageResource(value);
    }

    public void SetScanningStatus(String value) {
        scanningStatusTV.setText(value);
    }

    /**
     * Boolean parameter is unboxed, so null throws. The camera button is only ever disabled here;
     * it is enabled again only by SetCameraData.
     */
    public void SetButtonsEnabled(Boolean enabled) {
        scanBtn.setEnabled(enabled);
        settingsBtn.setEnabled(enabled);

        if (enabled) {
            // The RFID button comes back only if the service still reports RFID support, with null
            // treated as unsupported.
            doRfid = ServicePropertiesClientAsync.getInstance().getDoRFID();
            rfidBtn.setEnabled(doRfid != null ? doRfid : false);
        }
        else{
            rfidBtn.setEnabled(false);
            cameraBtn.setEnabled(false);
        }
    }

    public void ShowProgress(Boolean processing){
        processingProgress.setVisibility(processing ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Maps the SignalA connection state to the indicator icon and button state; any state other
     * than Connected or Disconnected counts as in progress.
     */
    public void SetConnected(ConnectionState value) {

        switch (value){
            case Connected:
                connectionIndicator.setImageResource(R.drawable.connected);
                SetButtonsEnabled(true);
                break;
            case Disconnected:
                connectionIndicator.setImageResource(R.drawable.disconnected);
                SetButtonsEnabled(false);
                break;
            default:
                // The cast below relies on connecting_animation being an animation drawable; it
                // has to be started by hand or it shows only its first frame.
                connectionIndicator.setImageResource(R.drawable.connecting_animation);
                AnimationDrawable connectingAnimation = (AnimationDrawable) connectionIndicator.getDrawable();
                connectingAnimation.start();
                SetButtonsEnabled(false);
                break;
        }
    }


    /**
     * Stores the target ImageView every time, but wires and enables the camera button only when a
     * folder is given; a null folder leaves the previous listener and enabled state as they were.
     */
    public void SetCameraData(File folder, ImageView imageview){
        this.cameraPortrait = imageview;

        if(folder != null) {
            cameraBtn.setEnabled(true);
            cameraBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(getActivity()
                            .getApplicationContext(), CameraActivity.class);
                    // The output path is fixed inside the folder, so each capture overwrites the
                    // previous CameraPortrait.jpg in the same folder.
                    resultPath = folder.getAbsolutePath()
                            + File.separator
                            + "CameraPortrait.jpg";
                    intent.putExtra("folderPath", resultPath);
                    // Launched through the fragment so the result is delivered to this fragment's
                    // onActivityResult.
                    startActivityForResult(intent, ImageRequestCode);

                }
            });
        }
    }

    /**
     * Builds the settings popup from R.menu.main; every item is reported as handled, including ids
     * that match no case.
     */
    public void CreatePopupMenu(View v) {
        PopupMenu popup = new PopupMenu(getActivity(),v);
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {

            @Override
            public boolean onMenuItemClick(MenuItem item) {

                switch (item.getItemId()) {

                    case R.id.action_settings:

                        Intent settingsIntent = new Intent(getActivity(),

                                SettingsActivity.class);

                        startActivity(settingsIntent);
                        break;
                    case R.id.shutdownPc:
                        //shutdown pc
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                ServiceMethodsClient.getInstance().ShutdownComputer();
                                return null;
                            }
                        }.execute();
                        break;
                    case R.id.restartPc:
                        //restart pc
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                ServiceMethodsClient.getInstance().RestartComputer();
                                return null;
                            }
                        }.execute();
                        break;
                    // Both this item and startSdk call RestartSdk on a background thread.
                    case R.id.stopSdk:
                        //restart sdk
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                ServiceMethodsClient.getInstance().RestartSdk();
                                return null;
                            }
                        }.execute();
                        break;
                    case R.id.startSdk:
                        //restart sdk
                        new AsyncTask<Void, Void, Void>() {

                            @Override
                            protected Void doInBackground(Void... params) {
                                ServiceMethodsClient.getInstance().RestartSdk();
                                return null;
                            }
                        }.execute();
                        break;
                    case R.id.calibrateDevice:
                        //calibrate device
                        ServiceMethodsClientAsync.getInstance().Calibrate();
                        break;
                    case R.id.about:
                        AlertDialog.Builder builder = Utils.CreateDialogBuilder(getActivity());

                        LayoutInflater inflater = getActivity().getLayoutInflater();
                        View alertDialogLayout = inflater.inflate(R.layout.about_dialog, null);

                        TextView sdkTv = (TextView) alertDialogLayout.findViewById(R.id.sdkVerTv);
                        // Each version label is filled from values cached in or returned by the
                        // service clients at the moment the dialog opens.
                        sdkTv.setText(ServicePropertiesClientAsync.getInstance().getVersion());

                        TextView rfidDriverTv = (TextView) alertDialogLayout.findViewById(R.id.rfidDriverTv);
                        rfidDriverTv.setText(ServicePropertiesClientAsync.getInstance().getRFIDDriverVersion());

                        TextView rfidFirmwareTv = (TextView) alertDialogLayout.findViewById(R.id.rfidFirmwareTV);
                        rfidFirmwareTv.setText(ServicePropertiesClientAsync.getInstance().getRFIDFirmwareVersion());

                        TextView serviceVersion= (TextView) alertDialogLayout.findViewById(R.id.serviceVersionTV);
                        serviceVersion.setText(ServiceMethodsClientAsync.getInstance().GetAssemblyVersion());

                        TextView appVersionTv= (TextView) alertDialogLayout.findViewById(R.id.appVersionTV);

                        // If the package lookup fails, the app version label keeps its layout
                        // default.
                        try {
                            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
                            appVersionTv.setText(pInfo.versionName);
                        } catch (PackageManager.NameNotFoundException e) {
                            e.printStackTrace();
                        }


                        TextView deviceUptimeTv = (TextView) alertDialogLayout.findViewById(R.id.deviceUptimeTV);
                        // Splits uptime seconds into h:m:s without zero padding; for example 3725
                        // becomes 1 hour, 125 left, 2 minutes, 5 seconds, shown as "1:2:5".
                        long secondsUptime = (long) ServiceMethodsClientAsync.getInstance().GetSystemUptime();
                        long hoursUptime = TimeUnit.SECONDS.toHours(secondsUptime);
                        secondsUptime -= TimeUnit.HOURS.toSeconds(hoursUptime);
                        long minutesUptime = TimeUnit.SECONDS.toMinutes(secondsUptime);
                        secondsUptime -= TimeUnit.MINUTES.toSeconds(minutesUptime);
                        String uptime = hoursUptime + ":" + minutesUptime + ":" + secondsUptime;
                        deviceUptimeTv.setText(uptime);

                        TextView totalWorkTimeTv = (TextView) alertDialogLayout.findViewById(R.id.deviceTotalTimeTV);
                        // Same split with days added; seconds are worked out but left out of the
                        // text, so 90061 seconds (1 day, 1 hour, 1 minute, 1 second) shows as "1
                        // 1:1".
                        long secondsTotal = (long) ServiceMethodsClientAsync.getInstance().GetSystemTotalWorkTime();
                        long days = TimeUnit.SECONDS.toDays(secondsTotal);
                        secondsTotal -= TimeUnit.DAYS.toSeconds(days);
                        long hoursTotal = TimeUnit.SECONDS.toHours(secondsTotal);
                        secondsTotal -= TimeUnit.HOURS.toSeconds(hoursTotal);
                        long minutesTotal = TimeUnit.SECONDS.toMinutes(secondsTotal);
                        secondsTotal -= TimeUnit.MINUTES.toSeconds(minutesTotal);
                        String total = days + " " + hoursTotal + ":" + minutesTotal;
                        totalWorkTimeTv.setText(total);


                        TextView deviceUTCDateTime = (TextView) alertDialogLayout.findViewById(R.id.deviceDateTimeTV);

                        SystemTime systemTime = ServiceMethodsClientAsync.getInstance().GetSystemDateTime();
                        // SystemTime months start at 1 while GregorianCalendar months start at 0,
                        // hence the minus one; the fields are read in this device's default time
                        // zone and formatted in its default locale style.
                        Date date = new GregorianCalendar(systemTime.wYear, systemTime.wMonth - 1, systemTime.wDay, systemTime.wHour, systemTime.wMinute, systemTime.wSecond).getTime();
                        DateFormat df = SimpleDateFormat.getDateTimeInstance();
                        deviceUTCDateTime.setText(df.format(date));

                        builder.setView(alertDialogLayout);

                        builder.setTitle(R.string.aAbout);

                        builder.setInverseBackgroundForced(true);
                        // OK only dismisses; the dialog keeps no state, so it is rebuilt from
                        // fresh values each time About is chosen.
                        builder.setPositiveButton(R.string.strOK, new DialogInterface.OnClickListener()
                        {
                            public void onClick(DialogInterface dialog, int which ){
                                dialog.dismiss();
                            }
                        });


                        builder.create().show();
                        break;
                }

                return true;
            }
        });
        // Menu items are inflated after the listener is set but before show, so every item exists
        // when the popup appears.
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.main, popup.getMenu());
        popup.show();
    }
}
