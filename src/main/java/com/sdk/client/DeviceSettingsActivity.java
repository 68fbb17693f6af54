/*
 * Android screen that shows and edits a device's processing, authenticity, lighting, UV exposure
 * and video mode settings through shared client singletons. onCreate binds every view and attaches
 * listeners, and onStart then reads current values from ServicePropertiesClientAsync and
 * ServiceMethodsClientAsync into the views, using capability masks to decide which controls are
 * enabled. Each click or seek-bar move is sent back right away, and onPause asks the methods
 * client to SaveConfig. Authenticity checks and lights are stored as integer bitmasks, so those
 * checkboxes are rebuilt into one mask from all their boxes on every click. Video mode is set on a
 * background thread with the synchronous properties client, and both radio buttons stay disabled
 * until that call returns.
 */
package com.sdk.client;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import com.sdk.http.ServiceMethodsClientAsync;
import com.sdk.http.ServicePropertiesClient;
import com.sdk.http.ServicePropertiesClientAsync;
import com.sdk.utils.Enums;

public class DeviceSettingsActivity extends Activity {

	/**
	 * Processing options. In onStart, the first four only have their checked state restored. The
	 * rest are also enabled or disabled from a matching Can getter on the properties client.
	 */
	private CheckBox cbRotateResultImages;
	private CheckBox cbDetectAnyDocFormat;
	private CheckBox cbGlareCompensation;
	private CheckBox cbSmartUV;
	private CheckBox cbLocateDocument;
	private CheckBox cbDocumentType;
	private CheckBox cbMRZOCR;
	private CheckBox cbGraphicFields;
	private CheckBox cbVisualOCR;
	private CheckBox cbBarcode;
	private CheckBox cbMRZTextFilling;
	private CheckBox cbTextComparison;

	/**
	 * Authenticity checks. Each box stands for one flag of Enums.eRPRM_Authenticity. onStart reads
	 * the flags out of a combined mask, and CalculateAuthenticity packs them back in.
	 */
	private CheckBox cbUVLuminescence;	
	private CheckBox cbIRB900;
	private CheckBox cbImagePattern;					
	private CheckBox cbAxialProtection;
	private CheckBox cbUVFibers;
	private CheckBox cbIRVis;
	private CheckBox cbSecurityText;
	private CheckBox cbIPI;
	private CheckBox cbPhotoEmbedType;
	private CheckBox cbHolograms;
	private CheckBox cbBarcodeFormatCheck;

	/**
	 * Light sources. Each box stands for one flag of Enums.eRPRM_Lights. Enabled state comes from
	 * the device's available lights and checked state from the currently active lights.
	 */
	private CheckBox cbWHITE;
	private CheckBox cbIR;
	private CheckBox cbUV;
	private CheckBox cbAXIAL_WHITE;

	/**
	 * The bar's progress is one less than the exposure value shown in currentUvExp and sent to the
	 * client.
	 */
	private SeekBar uvExpBar;
	private TextView currentUvExp;
	
	/**
	 * Video mode choices: rb1Mp maps to mode 1 and rb3Mp to mode 2.
	 */
	private RadioButton rb1Mp;
	private RadioButton rb3Mp;
	
	
	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every id looked up below. findViewById returns null for a
		// missing id, and the listener setup further down would then throw.
		setContentView(R.layout.device_settings);

		cbRotateResultImages = (CheckBox) findViewById(R.id.cbRotateResultImages);
		cbDetectAnyDocFormat = (CheckBox) findViewById(R.id.cbDetectAnyDocFormat);
		cbSmartUV = (CheckBox) findViewById(R.id.cbSmartUV);
		cbGlareCompensation = (CheckBox) findViewById(R.id.cbGlareCompensation);
		cbLocateDocument = (CheckBox) findViewById(R.id.cbLocateDocument);
		cbDocumentType = (CheckBox) findViewById(R.id.cbDocumentType);
		cbMRZOCR = (CheckBox) findViewById(R.id.cbMRZOCR);
		cbGraphicFields = (CheckBox) findViewById(R.id.cbGraphicFields);
		cbVisualOCR = (CheckBox) findViewById(R.id.cbVisualOCR);
		cbBarcode = (CheckBox) findViewById(R.id.cbBarcode);
		cbMRZTextFilling = (CheckBox) findViewById(R.id.cbMRZTextFilling);
		cbTextComparison = (CheckBox) findViewById(R.id.cbTextComparison);

		cbUVLuminescence = (CheckBox) findViewById(R.id.cbUVLuminescence);
		cbIRB900 = (CheckBox) findViewById(R.id.cbIRB900);
		cbImagePattern = (CheckBox) findViewById(R.id.cbImagePattern);
		cbAxialProtection = (CheckBox) findViewById(R.id.cbAxialProtection);
		cbUVFibers = (CheckBox) findViewById(R.id.cbUVFibers);
		cbIRVis = (CheckBox) findViewById(R.id.cbIRVis);
		cbSecurityText = (CheckBox) findViewById(R.id.cbSecurityText);
		cbIPI = (CheckBox) findViewById(R.id.cbIPI);
		cbPhotoEmbedType = (CheckBox) findViewById(R.id.cbPhotoEmbedType);
		cbHolograms = (CheckBox) findViewById(R.id.cbHolograms);
		cbBarcodeFormatCheck = (CheckBox) findViewById(R.id.cbBarcodeFormatCheck);

		cbWHITE = (CheckBox) findViewById(R.id.cbWHITE);
		cbIR = (CheckBox) findViewById(R.id.cbIR);
		cbUV = (CheckBox) findViewById(R.id.cbUV);
		cbAXIAL_WHITE = (CheckBox) findViewById(R.id.cbAXIAL_WHITE);

		uvExpBar =  (SeekBar) findViewById(R.id.uvExpBar);

		currentUvExp = (TextView) findViewById(R.id.currentUvExp);
		
		uvExpBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

			// Holds the last exposure value computed from the bar. It starts at 1, the value that
			// matches progress 0.
			int currProgress = 1;

			@Override
			public void onProgressChanged(SeekBar seekBar, int progress,
					boolean fromUser) {
				// Adding one keeps the exposure at 1 or above, so progress 0 gives exposure 1 and
				// progress 4 gives 5. This also runs when onStart calls setProgress with a changed
				// value, so restoring the bar sends the same exposure back to the client.
				currProgress = progress + 1;
				ServicePropertiesClientAsync.getInstance().setUVExp(currProgress);  
				currentUvExp.setText(String.valueOf(currProgress));
			}

			@Override
			public void onStartTrackingTouch(SeekBar seekBar) {
			}

			@Override
			public void onStopTrackingTouch(SeekBar seekBar) {
			}
		});
		
		rb1Mp = (RadioButton) findViewById(R.id.rb1Mp);
		rb3Mp = (RadioButton) findViewById(R.id.rb3Mp);

		// Установка обработчиков событий
		cbRotateResultImages.setOnClickListener(checkboxCheckedListener);
		cbDetectAnyDocFormat.setOnClickListener(checkboxCheckedListener);
		cbSmartUV.setOnClickListener(checkboxCheckedListener);
		cbGlareCompensation.setOnClickListener(checkboxCheckedListener);
		cbLocateDocument.setOnClickListener(checkboxCheckedListener);
		cbDocumentType.setOnClickListener(checkboxCheckedListener);
		cbMRZOCR.setOnClickListener(checkboxCheckedListener);
		cbGraphicFields.setOnClickListener(checkboxCheckedListener);
		cbVisualOCR.setOnClickListener(checkboxCheckedListener);
		cbBarcode.setOnClickListener(checkboxCheckedListener);
		cbMRZTextFilling.setOnClickListener(checkboxCheckedListener);
		cbTextComparison.setOnClickListener(checkboxCheckedListener);

		cbUVLuminescence.setOnClickListener(checkboxCheckedListener);
		cbIRB900.setOnClickListener(checkboxCheckedListener);
		cbImagePattern.setOnClickListener(checkboxCheckedListener);
		cbAxialProtection.setOnClickListener(checkboxCheckedListener);
		cbUVFibers.setOnClickListener(checkboxCheckedListener);
		cbIRVis.setOnClickListener(checkboxCheckedListener);
		cbSecurityText.setOnClickListener(checkboxCheckedListener);
		cbIPI.setOnClickListener(checkboxCheckedListener);
		cbPhotoEmbedType.setOnClickListener(checkboxCheckedListener);
		cbHolograms.setOnClickListener(checkboxCheckedListener);
		cbBarcodeFormatCheck.setOnClickListener(checkboxCheckedListener);

		cbWHITE.setOnClickListener(checkboxCheckedListener);
		cbIR.setOnClickListener(checkboxCheckedListener);
		cbUV.setOnClickListener(checkboxCheckedListener);
		cbAXIAL_WHITE.setOnClickListener(checkboxCheckedListener);
		
		// Both radio buttons share one listener that tells them apart by view id.
		rb1Mp.setOnClickListener(rbCheckedListener);
		rb3Mp.setOnClickListener(rbCheckedListener);


	}

	@Override
	protected void onStart() {
		// Runs every time the screen becomes visible, so the views are refreshed from the client
		// after returning from another screen.
		super.onStart();
		
		cbRotateResultImages.setChecked(ServicePropertiesClientAsync.getInstance().getRotateResultImages());
		cbDetectAnyDocFormat.setChecked(ServicePropertiesClientAsync.getInstance().getDetectAnyDocFormat());
		cbSmartUV.setChecked(ServicePropertiesClientAsync.getInstance().getSmartUV());
		cbGlareCompensation.setChecked(ServicePropertiesClientAsync.getInstance().getGlareCompensation());

		// The checked state comes from a Do getter and the enabled state from a Can getter. A box
		// the device cannot support may still show as checked while it is disabled.
		cbLocateDocument.setChecked(ServicePropertiesClientAsync.getInstance().getDoLocateDocument());
		cbLocateDocument.setEnabled(ServicePropertiesClientAsync.getInstance().getCanLocateDocument());
		cbDocumentType.setChecked(ServicePropertiesClientAsync.getInstance().getDoDocumentType());
		cbDocumentType.setEnabled(ServicePropertiesClientAsync.getInstance().getCanDocumentType());
		cbMRZOCR.setChecked(ServicePropertiesClientAsync.getInstance().getDoMRZOCR());
		cbMRZOCR.setEnabled(ServicePropertiesClientAsync.getInstance().getCanMRZOCR());
		cbGraphicFields.setChecked(ServicePropertiesClientAsync.getInstance().getDoGraphics());
		cbGraphicFields.setEnabled(ServicePropertiesClientAsync.getInstance().getCanVisualGraphics());
		cbVisualOCR.setChecked(ServicePropertiesClientAsync.getInstance().getDoVisualOCR());
		cbVisualOCR.setEnabled(ServicePropertiesClientAsync.getInstance().getCanVisualOCR());
		cbBarcode.setChecked(ServicePropertiesClientAsync.getInstance().getDoBARCODE());
		cbBarcode.setEnabled(ServicePropertiesClientAsync.getInstance().getCanBARCODE());
		cbMRZTextFilling.setChecked(ServicePropertiesClientAsync.getInstance().getDoMRZTestQuality());
		cbMRZTextFilling.setEnabled(ServicePropertiesClientAsync.getInstance().getCanMRZTestQuality());
		cbTextComparison.setChecked(ServicePropertiesClientAsync.getInstance().getDoOCRAnalize());
		cbTextComparison.setEnabled(ServicePropertiesClientAsync.getInstance().getCanOCRAnalize());
		
		int uv = ServicePropertiesClientAsync.getInstance().getUVExp(); 
		// This reverses the +1 mapping in the seek-bar listener: an exposure of 5 sets progress 4.
		// The label shows the raw value read from the client.
		uvExpBar.setProgress(uv - 1);
		currentUvExp.setText(String.valueOf(uv));
		
		int vm = ServicePropertiesClientAsync.getInstance().getVideoMode(); 
		// Mode 1 checks rb1Mp and mode 2 checks rb3Mp. Any other value leaves both buttons as they
		// were.
		switch (vm) {
		case 1:
			rb1Mp.setChecked(true);
			break;
		case 2:
			rb3Mp.setChecked(true);
			break;
		default:
			break;
		}
		
		// A box is checked when its flag's bit is set in the mask. For a flag value of 4, a mask
		// of 6 gives 4 & 6 = 4, so the box is checked, while a mask of 3 gives 0, so it is
		// unchecked.
		int do_auth = ServicePropertiesClientAsync.getInstance().getDoAuthenticity();
		cbAxialProtection.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_Axial_Protection.getValue() & do_auth) > 0);
		cbImagePattern.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_Image_Pattern.getValue() & do_auth) > 0);
		cbIPI.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_IPI.getValue() & do_auth) > 0);
		cbIRB900.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_IR_B900.getValue() & do_auth) > 0);
		cbIRVis.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_IR_Visibility.getValue() & do_auth) > 0);
		cbSecurityText.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_OCRSecurityText.getValue() & do_auth) > 0);
		cbPhotoEmbedType.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_Photo_Embed_Type.getValue() & do_auth) > 0);
		cbUVFibers.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_UV_Fibers.getValue() & do_auth) > 0);
		cbUVLuminescence.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_UV_Luminescence.getValue() & do_auth) > 0);
		cbHolograms.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_Holograms.getValue() & do_auth) > 0);
		cbBarcodeFormatCheck.setChecked((Enums.eRPRM_Authenticity.RPRM_Authenticity_BarcodeFormatCheck.getValue() & do_auth) > 0);

		// Same bit test as above, applied to the capability mask. It decides which authenticity
		// boxes the user can toggle.
		int can_auth = ServicePropertiesClientAsync.getInstance().getCanAuthenticity();

		cbAxialProtection.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_Axial_Protection.getValue() & can_auth) > 0);
		cbImagePattern.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_Image_Pattern.getValue() & can_auth) > 0);
		cbIPI.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_IPI.getValue() & can_auth) > 0);
		cbIRB900.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_IR_B900.getValue() & can_auth) > 0);
		cbIRVis.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_IR_Visibility.getValue() & can_auth) > 0);
		cbSecurityText.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_OCRSecurityText.getValue() & can_auth) > 0);
		cbPhotoEmbedType.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_Photo_Embed_Type.getValue() & can_auth) > 0);
		cbUVFibers.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_UV_Fibers.getValue() & can_auth) > 0);
		cbUVLuminescence.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_UV_Luminescence.getValue() & can_auth) > 0);
		cbHolograms.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_Holograms.getValue() & can_auth) > 0);
		cbBarcodeFormatCheck.setEnabled((Enums.eRPRM_Authenticity.RPRM_Authenticity_BarcodeFormatCheck.getValue() & can_auth) > 0);
				
		// The light boxes are enabled from the device's available-lights mask. Their checked state
		// comes separately from the methods client's active lights.
		int availableLights = ServicePropertiesClientAsync.getInstance().getDeviceAvailableLights();

		cbWHITE.setEnabled((Enums.eRPRM_Lights.RPRM_Light_White_Full.getValue() & availableLights) > 0);

		cbIR.setEnabled((Enums.eRPRM_Lights.RPRM_Light_IR_Full.getValue() & availableLights) > 0);

		cbUV.setEnabled((Enums.eRPRM_Lights.RPRM_Light_UV.getValue() & availableLights) > 0);

		cbAXIAL_WHITE.setEnabled((Enums.eRPRM_Lights.RPRM_Light_AXIAL_White_Full.getValue() & availableLights) > 0);


		int selectedLights = ServiceMethodsClientAsync.getInstance().GetActiveLights();

		cbWHITE.setChecked((Enums.eRPRM_Lights.RPRM_Light_White_Full.getValue() & selectedLights) > 0);
		cbIR.setChecked((Enums.eRPRM_Lights.RPRM_Light_IR_Full.getValue() & selectedLights) > 0);
		cbUV.setChecked((Enums.eRPRM_Lights.RPRM_Light_UV.getValue() & selectedLights) > 0);
		cbAXIAL_WHITE.setChecked((Enums.eRPRM_Lights.RPRM_Light_AXIAL_White_Full.getValue() & selectedLights) > 0);

	}

	@Override
	protected void onPause() {

		super.onPause();
		// Each change was already sent to the client when it was clicked. Here the methods client
		// is asked to persist the configuration when the screen loses focus.
		ServiceMethodsClientAsync.getInstance().SaveConfig();

	}

	private View.OnClickListener checkboxCheckedListener = new View.OnClickListener() {

		@Override
		public void onClick(View checkbox) {
			// The cast relies on this listener being attached only to CheckBox views, as it is in
			// onCreate.
			CheckBox cb = (CheckBox) checkbox;
			int checkboxId = cb.getId();

			// Plain options map one-to-one onto boolean setters. Authenticity and light boxes fall
			// through to shared cases that resend a whole mask.
			switch (checkboxId) {
			case R.id.cbRotateResultImages:
				ServicePropertiesClientAsync.getInstance().setRotateResultImages(cb.isChecked());
				break;
			case R.id.cbDetectAnyDocFormat:
				ServicePropertiesClientAsync.getInstance().setDetectAnyDocFormat(cb.isChecked());
				break;
			case R.id.cbSmartUV:
				ServicePropertiesClientAsync.getInstance().setSmartUV(cb.isChecked());
				break;
			case R.id.cbGlareCompensation:
				ServicePropertiesClientAsync.getInstance().setGlareCompensation(cb.isChecked());
				break;
			case R.id.cbLocateDocument:
				ServicePropertiesClientAsync.getInstance().setDoLocateDocument(cb.isChecked());
				break;
			case R.id.cbDocumentType:
				ServicePropertiesClientAsync.getInstance().setDoDocumentType(cb.isChecked());
				break;
			case R.id.cbMRZOCR:
				ServicePropertiesClientAsync.getInstance().setDoMRZOCR(cb.isChecked());
				break;
			case R.id.cbGraphicFields:
				ServicePropertiesClientAsync.getInstance().setDoGraphics(cb.isChecked());
				break;
			case R.id.cbVisualOCR:
				ServicePropertiesClientAsync.getInstance().setDoVisualOCR(cb.isChecked());
				break;
			case R.id.cbBarcode:
				ServicePropertiesClientAsync.getInstance().setDoBARCODE(cb.isChecked());
				break;
			case R.id.cbMRZTextFilling:
				ServicePropertiesClientAsync.getInstance().setDoMRZTestQuality(cb.isChecked());
				break;
			case R.id.cbTextComparison:
				ServicePropertiesClientAsync.getInstance().setDoOCRAnalize(cb.isChecked());
				break;

			// Any authenticity click rebuilds the full mask from every box instead of toggling one
			// bit. The stored value therefore always matches what is on screen.
			case R.id.cbUVLuminescence:
			case R.id.cbIRB900:
			case R.id.cbImagePattern:
			case R.id.cbAxialProtection:
			case R.id.cbUVFibers:
			case R.id.cbIRVis:
			case R.id.cbSecurityText:
			case R.id.cbIPI:
			case R.id.cbPhotoEmbedType:
			case R.id.cbHolograms:
			case R.id.cbBarcodeFormatCheck:
				ServicePropertiesClientAsync.getInstance().setDoAuthenticity(CalculateAuthenticity());
				break;
			// Light boxes work like the authenticity boxes, but the rebuilt mask goes to
			// SetActiveLights on the methods client.
			case R.id.cbWHITE:
			case R.id.cbIR:
			case R.id.cbUV:
			case R.id.cbAXIAL_WHITE:
				ServiceMethodsClientAsync.getInstance().SetActiveLights(CalculateLights());
				break;
			default:
				break;
			}
		};
	};

	/**
	 * Starts from the None value and adds the value of every checked flag. For example, flags
	 * worth 1 and 8 checked give None + 9. Addition acts as a bitwise OR only because each box
	 * adds a different flag exactly once.
	 */
	private int CalculateAuthenticity() {

		int auth = Enums.eRPRM_Authenticity.RPRM_Authenticity_None.getValue();

		if (cbAxialProtection.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_Axial_Protection.getValue();

		if (cbImagePattern.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_Image_Pattern.getValue();

		if (cbIPI.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_IPI.getValue();

		if (cbIRB900.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_IR_B900.getValue();

		if (cbIRVis.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_IR_Visibility.getValue();

		if (cbSecurityText.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_OCRSecurityText.getValue();

		if (cbPhotoEmbedType.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_Photo_Embed_Type.getValue();

		if (cbUVFibers.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_UV_Fibers.getValue();

		if (cbUVLuminescence.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_UV_Luminescence.getValue();

		if (cbBarcodeFormatCheck.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_BarcodeFormatCheck.getValue();

		if (cbHolograms.isChecked())
			auth += Enums.eRPRM_Authenticity.RPRM_Authenticity_Holograms.getValue();

		return auth;

	}

	/**
	 * Builds the active-lights mask the same way, starting from OFF and adding the flag of each
	 * checked light box. With white and UV checked, the result is OFF plus both of their values.
	 */
	private int CalculateLights() {

		int activeLights = Enums.eRPRM_Lights.RPRM_Light_OFF.getValue();

		if (cbWHITE.isChecked())
			activeLights += Enums.eRPRM_Lights.RPRM_Light_White_Full.getValue();

		if (cbIR.isChecked())
			activeLights += Enums.eRPRM_Lights.RPRM_Light_IR_Full.getValue();

		if (cbUV.isChecked())
			activeLights += Enums.eRPRM_Lights.RPRM_Light_UV.getValue();

		if (cbAXIAL_WHITE.isChecked())
			activeLights += Enums.eRPRM_Lights.RPRM_Light_AXIAL_White_Full.getValue();

		return activeLights;

	}
	
	/**
	 * Disabling both buttons blocks another mode change until the background call finishes.
	 * onPostExecute re-enables them on the UI thread.
	 */
	private View.OnClickListener rbCheckedListener = new View.OnClickListener() {

		@Override
		public void onClick(View radiobutton) {
			RadioButton rb = (RadioButton) radiobutton;
			int rbId = rb.getId();
			rb1Mp.setEnabled(false);
			rb3Mp.setEnabled(false);

			switch (rbId) {
			case R.id.rb1Mp:

				// Runs setVideoMode off the UI thread. The synchronous ServicePropertiesClient is
				// used here, not the async client used elsewhere on this screen.
				new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... voids) {
						// Mode 1 is the value that onStart maps back to rb1Mp.
						ServicePropertiesClient.getInstance().setVideoMode(1); 
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						// onPostExecute runs on the UI thread, so the views can be touched here.
						rb1Mp.setEnabled(true);
						rb3Mp.setEnabled(true);
					}
				}.execute();

				break;
			case R.id.rb3Mp:

				new AsyncTask<Void, Void, Void>() {

					@Override
					protected Void doInBackground(Void... voids) {
						// Mode 2 is the value that onStart maps back to rb3Mp.
						ServicePropertiesClient.getInstance().setVideoMode(2); 
						return null;
					}

					@Override
					protected void onPostExecute(Void result) {
						// Re-enables both buttons once the mode 2 call has returned.
						rb1Mp.setEnabled(true);
						rb3Mp.setEnabled(true);
					}
				}.execute();

				break;
			default:
				break;
			}
		};
	};

}
