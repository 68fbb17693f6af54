/*
 * Robolectric tests of saving scan results and taking a camera portrait. scannedWithSaving turns
 * saving on in the preferences and reports a camera before launch, then runs a full scan.
 * resultsFolder finds the single folder that the run wrote under Pictures. The camera tests follow
 * the request from the main screen into CameraActivity and hand its result back. A replacement
 * shadow for Camera covers the case where the camera cannot be opened.
 */
package com.sdk.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;
import android.widget.ZoomControls;

import java.io.File;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import stubs.CameraStandIn;

/**
 * This shadow stands in for the camera in every test of the class.
 */
@Config(shadows = CameraStandIn.class)
public class SavingTest extends ServiceTestBase
{
	private MainActivity scannedWithSaving()
	{
		// commit writes at once, so the activity reads the setting when it starts.
		RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean("saveImagesOnAndroid", true).commit();
		// Without the camera feature, the camera button would stay disabled.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
		MainActivity activity = launch(address());
		TextView log = activity.findViewById(R.id.logText);
		waitFor("device connected", () -> log.getText().toString().contains("Device connected"));
		activity.findViewById(R.id.scanBtn).performClick();
		waitFor("processing finished", () -> log.getText().toString().contains("Document processed"));
		return activity;
	}

	private static File resultsFolder()
	{
		Calendar now = Calendar.getInstance();
		// Calendar months count from 0, hence the +1. 5 March becomes .../3/5, without zero
		// padding.
		File day = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
				"7308/" + now.get(Calendar.YEAR) + "/" + (now.get(Calendar.MONTH) + 1) + "/" + now.get(Calendar.DATE));
		File[] folders = day.listFiles();
		assertNotNull(day.toString(), folders);
		// Exactly one result folder must exist for today, so each test starts from empty storage.
		assertEquals(1, folders.length);
		return folders[0];
	}

	/** A finished scan saves each page image as JPEG and each data group as .dat. */
	@Test
	public void scanSavesResultsOnTheDevice()
	{
		scannedWithSaving();
		File folder = resultsFolder();
		// The folder name starts with the document code, country, names and number from the scan.
		assertTrue(folder.getName(), folder.getName().startsWith("P_UTO_ERIKSSON ANNA MARIA_L898902C3_"));
		// Files may still be written after processing is reported, so the test waits for them.
		waitFor("saved files", () -> new File(folder, "0_RPRM_Light_IR_Full.jpg").length() > 0
				&& Arrays.asList(folder.list()).containsAll(Arrays.asList("dftPassport_COM.dat", "dftPassport_DG1.dat", "dftPassport_DG2.dat", "dftPassport_SOD.dat")));
		assertNotNull(BitmapFactory.decodeFile(new File(folder, "0_RPRM_Light_White_Full.jpg").getPath()));
		// DG1 is written byte for byte, 30 bytes in this sample.
		assertEquals(30, new File(folder, "dftPassport_DG1.dat").length());
	}

	/** The camera button takes, retakes and submits a portrait, which the overall tab shows. */
	@Test
	public void cameraPortraitIsSavedAndShown()
	{
		MainActivity activity = scannedWithSaving();
		assertTrue(activity.findViewById(R.id.cameraBtn).isEnabled());
		activity.findViewById(R.id.cameraBtn).performClick();
		ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(CameraActivity.class.getName(), request.intent.getComponent().getClassName());

		ActivityController<CameraActivity> screen = Robolectric.buildActivity(CameraActivity.class, request.intent).setup();
		// The screen turned off and on again: the camera still works.
		screen.pause().resume();
		CameraActivity camera = screen.get();
		// Zoom stops at the camera's maximum, and zoom-in is then disabled.
		ZoomControls zoom = camera.findViewById(R.id.zoomControl);
		View zoomIn = zoom.findViewById(camera.getResources().getIdentifier("zoomIn", "id", "android"));
		// The parameters are read from CameraActivity's static field, the same object the zoom
		// buttons change.
		Camera.Parameters parameters = (Camera.Parameters) ReflectionHelpers.getStaticField(CameraActivity.class, "cameraParams");
		// The loop clicks max + 2 times, going past the maximum on purpose.
		for (int i = 0; i <= parameters.getMaxZoom() + 1; i++)
			zoomIn.performClick();
		assertEquals(parameters.getMaxZoom(), parameters.getZoom());
		assertFalse(zoomIn.isEnabled());
		camera.findViewById(R.id.takePictureBtn).performClick();
		assertTrue(camera.findViewById(R.id.retakePictureBtn).isShown());
		camera.findViewById(R.id.retakePictureBtn).performClick();
		assertTrue(camera.findViewById(R.id.takePictureBtn).isShown());
		camera.findViewById(R.id.takePictureBtn).performClick();
		camera.findViewById(R.id.submitPictureBtn).performClick();
		assertTrue(camera.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());

		File portrait = new File(resultsFolder(), "CameraPortrait.jpg");
		Bitmap saved = BitmapFactory.decodeFile(portrait.getPath());
		// The saved portrait measures 420 by 540.
		assertEquals(420, saved.getWidth());
		assertEquals(540, saved.getHeight());
		// Hands the result back to the main screen as the camera screen would. The overall tab
		// then shows the portrait instead of the face placeholder.
		shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent());
		assertFalse(drawableOf(activity.findViewById(R.id.overallCameraPortraitIV)) == R.drawable.face);
		// Tears the camera screen down so the camera is released.
		screen.pause().stop().destroy();
	}

	/** A camera that another app holds: opening it fails. */
	@Implements(Camera.class)
	public static class HeldCamera extends ShadowCamera
	{
		@Implementation
		protected static Camera open()
		{
			throw new RuntimeException("Fail to connect to camera service");
		}
	}

	/** When the camera cannot be opened, the camera screen ends with a canceled result. */
	@Test
	@Config(shadows = HeldCamera.class)
	public void cameraHeldElsewhereCancels()
	{
		MainActivity activity = scannedWithSaving();
		activity.findViewById(R.id.cameraBtn).performClick();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		// setup already runs the failing open, so the screen is finishing right after creation.
		CameraActivity camera = Robolectric.buildActivity(CameraActivity.class, request).setup().get();
		assertTrue(camera.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(camera).getResultCode());
	}
}
