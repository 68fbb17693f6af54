/*
 * A SurfaceView that shows a camera's live preview. It registers itself as its holder's callback,
 * and once the surface exists it binds the camera to it and starts the preview.
 */
package com.sdk.client;

import android.content.Context;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Shows the given camera's preview.
 */
public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback
{
	private Camera camera;

	public CameraPreview(Context context, Camera camera)
	{
		super(context);
		this.camera = camera;
		getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder)
	{
		// Errors here are only printed, so a failed bind or start leaves the view blank and the
		// caller is never told.
		try {
			camera.setPreviewDisplay(holder);
			camera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height)
	{
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder)
	{
	}
}
