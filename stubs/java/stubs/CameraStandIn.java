package stubs;

import android.hardware.Camera;

import java.nio.file.Files;
import java.nio.file.Paths;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

/**
 * STAND-IN for the phone's camera, in the host (Robolectric): it focuses at once, and a picture is
 * the bytes of the image file named by the system property sdk.cameraPicture.
 */
@Implements(Camera.class)
public class CameraStandIn extends ShadowCamera
{
	@RealObject
	private Camera camera;

	@Implementation
	protected void autoFocus(Camera.AutoFocusCallback callback)
	{
		callback.onAutoFocus(true, camera);
	}

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg)
	{
		try {
			byte[] picture = Files.readAllBytes(Paths.get(System.getProperty("sdk.cameraPicture", "stubs/sample/camera.jpg")));
			if (shutter != null)
				shutter.onShutter();
			if (jpeg != null)
				jpeg.onPictureTaken(picture, camera);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}
}
