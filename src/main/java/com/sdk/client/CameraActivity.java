package com.sdk.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ZoomControls;

import java.io.FileOutputStream;

/**
 * Klasa koja predstavlja korisnicki interfejs aplikacije u slucaju pravljenja fotografije preko ugradjene kamere
 */
public class CameraActivity extends Activity {

	/** instanca klase android.hardware.Camera za rad sa kamerom */
	private static Camera camera;
	/** instanca klase android.hardware.Camera.Parameters */
	private static Camera.Parameters cameraParams;
	/** instanca klase imageButton za dugme preko koga se vrsi fokusiranje i fotografisanje */
	private ImageButton takePictureBtn;
	/** dugme koje potvrđuje lik sa fotografije kao validan */
	private ImageButton submitPictureBtn;
	/** dugme koje omogucava ponavljanje fotografisanja */
	private ImageButton retakePictureBtn;
	/** instanca klase ZoomControls za zumiranje kamere u smislu slika se blize i dalje */
	private ZoomControls zoomControl;
	/** intent kojim je aktivnost pokrenuta i koji se vraca kao rezultat */
	private Intent intent;
	/** fotografija koju je korisnik "okinuo" kamerom */
	private static byte[] pictureTaken;
	/** merni okvir u kome korisnik treba da se uhvati u kadar */
	private ImageView faceFrame;
	/** putanja fajla u koji se snima fotografija */
	private static String file;

	/** klasa u kojoj se definise sta treba da se desi pri fotografisanju kamerom */
	private Camera.PictureCallback pictureCallback = new Camera.PictureCallback() {
		/**
		 * u metodi dolazi do kontrola dugmeta i izgleda interfejsa aplikacije
		 */
		@Override
		public void onPictureTaken(byte[] data, Camera camera) {
			// Keeps the raw picture bytes until submit or retake, and switches the screen to its
			// review state.
			pictureTaken = data;
			takePictureBtn.setVisibility(View.GONE);
			submitPictureBtn.setVisibility(View.VISIBLE);
			retakePictureBtn.setVisibility(View.VISIBLE);
			zoomControl.setEnabled(false);
			faceFrame.setVisibility(View.GONE);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.camera_layout);
		intent = getIntent();

		// Path of the file that the submitted photo is written to.
		if (intent != null) file = intent.getExtras().getString("folderPath");
		if (checkCameraHardware(getApplicationContext())) {
			// The camera is static and shared. It is reused if still open, and reopened after
			// onDestroy has released it. getCameraInstance returns null when opening fails, for
			// example while another app holds the camera: the caller then gets a canceled result.
			if (camera == null) camera = getCameraInstance();
			if (camera == null) {
				setResult(RESULT_CANCELED, null);
				finish();
				return;
			}
			try {
				// Errors while applying focus and flash modes are caught, so the activity still
				// starts.
				cameraParams = camera.getParameters();
				cameraParams.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
				cameraParams.setFlashMode(Camera.Parameters.FLASH_MODE_RED_EYE);
				camera.setParameters(cameraParams);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
			camera.setErrorCallback(new Camera.ErrorCallback() {
				@Override
				public void onError(int error, Camera camera) {
					Log.d("Error", "Camera error: " + error);
				}
			});
		}

		// The overlay is added after the preview, so its buttons draw on top of it.
		View previewOverlay = LayoutInflater.from(getApplicationContext()).inflate(R.layout.camera_layout_overlay, null);

		zoomControl = (ZoomControls) previewOverlay.findViewById(R.id.zoomControl);
		// Zoom-out starts disabled and is enabled after the first zoom-in click.
		zoomControl.setIsZoomOutEnabled(false);
		zoomControl.setOnZoomInClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Keeps the zoom level within 0 to getMaxZoom. A button is disabled only by the
				// click that finds its limit already reached.
				if (cameraParams.getZoom() < cameraParams.getMaxZoom()) {
					cameraParams.setZoom(cameraParams.getZoom() + 1);
					zoomControl.setIsZoomInEnabled(true);
				} else zoomControl.setIsZoomInEnabled(false);
				zoomControl.setIsZoomOutEnabled(true);
				camera.setParameters(cameraParams);
			}
		});
		zoomControl.setOnZoomOutClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (cameraParams.getZoom() > 0) {
					cameraParams.setZoom(cameraParams.getZoom() - 1);
					zoomControl.setIsZoomOutEnabled(true);
				} else zoomControl.setIsZoomOutEnabled(false);
				zoomControl.setIsZoomInEnabled(true);
				camera.setParameters(cameraParams);
			}
		});

		takePictureBtn = (ImageButton) previewOverlay.findViewById(R.id.takePictureBtn);
		takePictureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				try {
					// The picture is taken once autofocus reports, whether or not focus succeeded.
					camera.autoFocus(new Camera.AutoFocusCallback() {
						@Override
						public void onAutoFocus(boolean success, Camera camera) {
							camera.takePicture(null, null, pictureCallback);
						}
					});
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		});

		submitPictureBtn = (ImageButton) previewOverlay.findViewById(R.id.submitPictureBtn);
		submitPictureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (pictureTaken != null) {
					try (FileOutputStream fos = new FileOutputStream(file)) {
						// Decodes the photo, center-crops and scales it to 420 by 540, and writes
						// it as a JPEG at quality 100.
						Bitmap b = ThumbnailUtils.extractThumbnail(BitmapFactory.decodeByteArray(pictureTaken, 0, pictureTaken.length), 420, 540);
						b.compress(Bitmap.CompressFormat.JPEG, 100, fos);

						// Cleared so that a second submit click does nothing.
						pictureTaken = null;
						setResult(RESULT_OK, intent);
						finish();

					} catch (Exception ex) {
						ex.printStackTrace();
						// On any failure the caller gets a canceled result with no intent.
						setResult(RESULT_CANCELED, null);
						finish();
					}
					camera.release();
				}
			}
		});

		retakePictureBtn = (ImageButton) previewOverlay.findViewById(R.id.retakePictureBtn);
		retakePictureBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// takePicture stops the preview, so it has to be restarted before another shot.
				camera.startPreview();
				takePictureBtn.setVisibility(View.VISIBLE);
				submitPictureBtn.setVisibility(View.GONE);
				retakePictureBtn.setVisibility(View.GONE);
				zoomControl.setEnabled(true);
				faceFrame.setVisibility(View.VISIBLE);
			}
		});

		CameraPreview cameraPreview = new CameraPreview(getApplicationContext(), camera);
		FrameLayout previewHolder = (FrameLayout) findViewById(R.id.cameraPreviewHolder);
		previewHolder.addView(cameraPreview, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
		addContentView(previewOverlay, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));

		faceFrame = (ImageView) previewOverlay.findViewById(R.id.faceFrameIv);
		// The face frame is a fixed 30 by 30 pixels, centered over the preview.
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(30, 30);
		params.gravity = Gravity.CENTER;
		faceFrame.setLayoutParams(params);
		faceFrame.setBackgroundColor(Color.TRANSPARENT);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the camera when the activity is destroyed, so a paused and resumed screen
		// keeps it; none is open when opening failed. The null makes the next onCreate open it
		// again.
		if (camera != null) camera.release();
		camera = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	/** metoda koja proverava hardverske mogucnosti kamere na mobilnom uredjaju */
	public static boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) return true;
		else return false;
	}

	/** vraca instancu kamere za rad */
	private Camera getCameraInstance() {
		Camera c = null;
		try {
			c = Camera.open();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return c;
	}
}
