package com.sdk.client;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.net.ServerSocket;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stubs.ReaderService;

/**
 * Runs the app against the stand-in service: a fresh one for each test, and one shared per class
 * loader that the discovery target points at. The default address points at a closed port.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServiceTestBase
{
	static final File SAMPLE = new File("stubs/sample");
	static ReaderService discovered;

	static {
		try {
			discovered = new ReaderService(SAMPLE);
			discovered.start(0);
			System.setProperty("sdk.broadcastTarget", "127.0.0.1:" + discovered.getPort());
			try (ServerSocket closed = new ServerSocket(0)) {
				System.setProperty("sdk.defaultUrl", "127.0.0.1:" + closed.getLocalPort());
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	protected ReaderService service;
	protected ActivityController<MainActivity> controller;

	@Before
	public void startService() throws Exception
	{
		service = new ReaderService(SAMPLE);
		service.start(0);
	}

	@After
	public void stopService()
	{
		if (controller != null)
			controller.pause().stop();
		service.stop();
	}

	/** Calls the stand-in's API as a POST with a body, as another client of the service would. */
	protected void post(String path, String body) throws Exception
	{
		java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL("http://" + address() + "/7308_api/" + path).openConnection();
		c.setRequestMethod("POST");
		c.setDoOutput(true);
		c.getOutputStream().write(body.getBytes("UTF-8"));
		assertTrue(c.getResponseCode() == 200);
		c.disconnect();
	}

	protected String address()
	{
		return "127.0.0.1:" + service.getPort();
	}

	/** Stores the service address as the app keeps it, then starts MainActivity. */
	protected MainActivity launch(String url)
	{
		Context context = RuntimeEnvironment.getApplication();
		context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).edit().putString("serviceUrl", url).commit();
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		return controller.get();
	}

	/** Lets the main looper run (posted events, task results) until the condition holds. */
	protected static void waitFor(String what, BooleanSupplier condition)
	{
		long until = System.currentTimeMillis() + 15000;
		while (true) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean())
				return;
			assertTrue("timed out waiting for " + what, System.currentTimeMillis() < until);
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	protected static int drawableOf(View view)
	{
		ImageView image = (ImageView) view;
		return image.getDrawable() == null ? 0 : shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
