package com.sdk.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TabHost;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.sdk.client.MainActivity;
import com.sdk.customAdapters.PictureDataItem;
import com.sdk.customAdapters.SimpleDataItem;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import stubs.CameraStandIn;

/**
 * The start: runs the app in its host (Robolectric) against a service at the given address, and
 * takes a person's actions from standard input, one per line (see README). It does the host's
 * part only: launching, following started activities and their results, the looper, a camera.
 *
 * java -cp ... com.sdk.host.AppHost 127.0.0.1:PORT [camera picture]   (README has the whole command)
 * -Dsdk.serviceUrl=HOST:PORT stores that address instead, as a phone keeps the one saved last time.
 */
public class AppHost
{
	public static void main(String[] args)
	{
		System.setProperty("robolectric.usePreinstrumentedJars", "false");
		if (System.getProperty("sdk.serviceUrl") == null)
			System.setProperty("sdk.serviceUrl", args[0]);
		System.setProperty("sdk.defaultUrl", args[0]);
		System.setProperty("sdk.broadcastTarget", args[0]);
		System.setProperty("sdk.cameraPicture", args.length > 1 ? args[1] : "stubs/sample/camera.jpg");
		for (Failure failure : new JUnitCore().run(Session.class).getFailures())
			failure.getException().printStackTrace();
		System.exit(0);
	}

	/** One run of the app, hosted by Robolectric's runner. */
	@RunWith(RobolectricTestRunner.class)
	@Config(shadows = CameraStandIn.class)
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public static class Session
	{
		/** An activity on the stack, and the request it answers, if it was started for a result. */
		static class Screen
		{
			ActivityController<? extends Activity> controller;
			Intent request;
		}

		private final List<Screen> stack = new ArrayList<Screen>();
		private long lastIdle = System.currentTimeMillis();

		@Test
		public void run() throws Exception
		{
			RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE).edit()
					.putString("serviceUrl", System.getProperty("sdk.serviceUrl")).commit();
			shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
			System.out.println("External storage: " + Environment.getExternalStorageDirectory().getAbsolutePath());
			Screen main = new Screen();
			main.controller = Robolectric.buildActivity(MainActivity.class).setup();
			stack.add(main);

			BlockingQueue<String> lines = new LinkedBlockingQueue<String>();
			Thread reader = new Thread(() -> {
				try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"))) {
					for (String line; (line = in.readLine()) != null; )
						lines.add(line);
				} catch (Exception e) {
					e.printStackTrace();
				}
				lines.add("\u0004");
			});
			reader.setDaemon(true);
			reader.start();
			idle();
			print();
			while (!stack.isEmpty()) {
				String line = lines.poll(50, TimeUnit.MILLISECONDS);
				if (line == null) {
					idle();
					continue;
				}
				if (line.equals("\u0004"))
					break;
				line = line.trim();
				if (line.isEmpty())
					continue;
				try {
					if (act(line))
						print();
				} catch (Exception e) {
					System.out.println("error: " + line + ": " + e);
				}
			}
		}

		/** Runs what is due on the main looper, with its clock moved on by the real time passed, then shows the current tab. */
		private void idle()
		{
			long now = System.currentTimeMillis();
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - lastIdle));
			lastIdle = now;
			follow();
			if (!stack.isEmpty())
				showCurrentTab(current());
		}

		private Activity current()
		{
			return stack.get(stack.size() - 1).controller.get();
		}

		/** Launches what the current activity started, and closes finished activities. */
		private void follow()
		{
			Activity activity = current();
			Intent started = shadowOf(activity).getNextStartedActivity();
			if (started != null) {
				if (started.getComponent() == null) {
					System.out.println("(" + started.getAction() + " " + started.getCategories() + ": leaving the app)");
					return;
				}
				Screen screen = new Screen();
				org.robolectric.shadows.ShadowActivity.IntentForResult forResult = shadowOf(activity).getNextStartedActivityForResult();
				screen.request = forResult != null && forResult.requestCode >= 0 ? forResult.intent : null;
				stack.get(stack.size() - 1).controller.pause().stop();
				screen.controller = Robolectric.buildActivity(activityClass(started), started).setup();
				stack.add(screen);
				System.out.println("(started " + started.getComponent().getShortClassName() + ")");
				follow();
				return;
			}
			if (activity.isFinishing()) {
				Screen done = stack.remove(stack.size() - 1);
				done.controller.pause().stop().destroy();
				System.out.println("(finished " + activity.getClass().getSimpleName() + ")");
				if (!stack.isEmpty()) {
					Activity back = current();
					if (done.request != null)
						shadowOf(back).receiveResult(done.request, shadowOf(activity).getResultCode(), shadowOf(activity).getResultIntent());
					stack.get(stack.size() - 1).controller.restart().start().resume();
				}
			}
		}

		@SuppressWarnings("unchecked")
		private static Class<? extends Activity> activityClass(Intent intent) throws RuntimeException
		{
			try {
				return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}

		/** Carries out one action; returns whether to print the screen after it. */
		private boolean act(String line) throws Exception
		{
			String[] w = line.split("\\s+", 3);
			switch (w[0]) {
				case "tap": {
					View view = find(w[1]);
					if (!view.isEnabled()) {
						System.out.println("error: " + line + ": " + w[1] + " is disabled");
						return false;
					}
					if (view instanceof ListView && w.length > 2)
						tapRow((ListView) view, Integer.parseInt(w[2]));
					else
						view.performClick();
					break;
				}
				case "menu": {
					PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
					if (popup == null || !shadowOf(popup).isShowing())
						throw new IllegalStateException("no menu is open");
					shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(id(w[1])));
					popup.dismiss();
					break;
				}
				case "button": {
					int which = w[1].equals("positive") ? AlertDialog.BUTTON_POSITIVE : w[1].equals("negative") ? AlertDialog.BUTTON_NEGATIVE : AlertDialog.BUTTON_NEUTRAL;
					((AlertDialog) topDialog()).getButton(which).performClick();
					break;
				}
				case "type":
					((EditText) find(w[1])).setText(w.length > 2 ? w[2] : "");
					break;
				case "seek":
					((SeekBar) find(w[1])).setProgress(Integer.parseInt(w[2]));
					break;
				case "tab": {
					TabHost tabs = (TabHost) find("settingsTabHost");
					Intent intent = shadowOf(shadowOf(tabs).getSpecByTag(w[1])).getContentAsIntent();
					current().startActivity(intent);
					break;
				}
				case "menukey":
					current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MENU));
					current().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
					break;
				case "back": {
					Dialog dialog = topDialog();
					if (dialog != null && shadowOf(dialog).isCancelable())
						dialog.cancel();
					else if (dialog == null)
						current().onBackPressed();
					break;
				}
				case "wait": {
					long until = System.currentTimeMillis() + (long) (Double.parseDouble(w[1]) * 1000);
					while (System.currentTimeMillis() < until) {
						Thread.sleep(50);
						idle();
					}
					break;
				}
				case "print":
					break;
				case "png":
					png(w[1]);
					System.out.println("saved " + w[1]);
					return false;
				default:
					System.out.println("unknown action: " + w[0] + " (tap, menu, button, type, seek, tab, menukey, back, wait, print, png)");
					return false;
			}
			idle();
			return true;
		}

		private int id(String name)
		{
			int id = current().getResources().getIdentifier(name, "id", current().getPackageName());
			if (id == 0)
				throw new IllegalArgumentException("no id " + name);
			return id;
		}

		/** A view by id name: in the top dialog first, then in the current activity. */
		private View find(String name)
		{
			int id = id(name);
			Dialog dialog = topDialog();
			View view = dialog != null ? dialog.findViewById(id) : null;
			if (view == null)
				view = current().findViewById(id);
			if (view == null)
				throw new IllegalArgumentException(name + " is not on the screen");
			return view;
		}

		private void tapRow(ListView list, int position)
		{
			View row = list.getAdapter().getView(position, null, list);
			View picture = row.findViewById(id("scannedPictureIV"));
			if (picture != null)
				picture.performClick();
			else
				list.performItemClick(row, position, list.getAdapter().getItemId(position));
		}

		private static List<Dialog> dialogs()
		{
			List<Dialog> shown = new ArrayList<Dialog>();
			for (Dialog dialog : ShadowDialog.getShownDialogs())
				if (dialog.isShowing())
					shown.add(dialog);
			return shown;
		}

		private static Dialog topDialog()
		{
			List<Dialog> shown = dialogs();
			return shown.isEmpty() ? null : shown.get(shown.size() - 1);
		}

		private void png(String path) throws Exception
		{
			View root = current().getWindow().getDecorView();
			int width = root.getWidth() > 0 ? root.getWidth() : 480, height = root.getHeight() > 0 ? root.getHeight() : 800;
			root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
			root.layout(0, 0, width, height);
			Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			root.draw(canvas);
			for (Dialog dialog : dialogs()) {
				View window = dialog.getWindow().getDecorView();
				window.measure(View.MeasureSpec.makeMeasureSpec(width * 9 / 10, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(height * 9 / 10, View.MeasureSpec.AT_MOST));
				window.layout(0, 0, window.getMeasuredWidth(), window.getMeasuredHeight());
				canvas.save();
				canvas.translate((width - window.getMeasuredWidth()) / 2f, (height - window.getMeasuredHeight()) / 2f);
				window.draw(canvas);
				canvas.restore();
			}
			try (FileOutputStream out = new FileOutputStream(path)) {
				bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
		}

		// ---- printing the screen ----

		/** Shows only the current tab's content, as the platform's TabHost does on a phone. */
		private void showCurrentTab(Activity activity)
		{
			View found = activity.findViewById(id("resultsTabHost"));
			if (!(found instanceof TabHost))
				return;
			TabHost tabs = (TabHost) found;
			ViewGroup content = tabs.getTabContentView();
			int current = shadowOf(shadowOf(tabs).getCurrentTabSpec()).getContentViewId();
			for (int i = 0; i < content.getChildCount(); i++)
				content.getChildAt(i).setVisibility(content.getChildAt(i).getId() == current ? View.VISIBLE : View.GONE);
		}

		private void print()
		{
			Activity activity = current();
			StringBuilder out = new StringBuilder("=== " + activity.getClass().getSimpleName() + ": " + activity.getTitle() + "\n");
			describe(activity.getWindow().getDecorView(), out, "  ");
			for (Dialog dialog : dialogs()) {
				out.append("--- dialog: ").append(shadowOf(dialog).getTitle());
				if (dialog instanceof AlertDialog && org.robolectric.Shadows.shadowOf((AlertDialog) dialog).getMessage() != null)
					out.append(": ").append(org.robolectric.Shadows.shadowOf((AlertDialog) dialog).getMessage());
				out.append("\n");
				describe(dialog.getWindow().getDecorView(), out, "  ");
			}
			PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
			if (popup != null && shadowOf(popup).isShowing()) {
				out.append("--- menu:");
				for (int i = 0; i < popup.getMenu().size(); i++)
					out.append(" [").append(name(popup.getMenu().getItem(i).getItemId())).append(": ").append(popup.getMenu().getItem(i).getTitle()).append("]");
				out.append("\n");
			}
			System.out.println(out);
		}

		private String name(int id)
		{
			try {
				return id == View.NO_ID ? "" : current().getResources().getResourceEntryName(id);
			} catch (Exception e) {
				return "";
			}
		}

		private void describe(View view, StringBuilder out, String indent)
		{
			if (view.getVisibility() != View.VISIBLE)
				return;
			String id = name(view.getId());
			String label = id.isEmpty() ? "" : id + " ";
			if (view instanceof CompoundButton)
				out.append(indent).append(label).append("[").append(((CompoundButton) view).isChecked() ? "x" : " ").append("] ")
						.append(((TextView) view).getText()).append(view.isEnabled() ? "" : " (disabled)").append("\n");
			else if (view instanceof Button)
				out.append(indent).append(label).append("<").append(((Button) view).getText()).append(">")
						.append(view.isSelected() ? " (selected)" : "").append(view.isEnabled() ? "" : " (disabled)").append("\n");
			else if (view instanceof TextView && ((TextView) view).getText().length() > 0)
				out.append(indent).append(label).append("\"").append(((TextView) view).getText()).append("\"\n");
			else if (view instanceof ImageView && !id.isEmpty()) {
				ImageView image = (ImageView) view;
				String drawable = image.getDrawable() == null ? "none" : shadowOf(image.getDrawable()).getCreatedFromResId() > 0
						? name(shadowOf(image.getDrawable()).getCreatedFromResId()) : "picture";
				out.append(indent).append(label).append("{").append(drawable).append("}").append(view.isEnabled() ? "" : " (disabled)").append("\n");
			} else if (view instanceof ProgressBar && !id.isEmpty())
				out.append(indent).append(label).append("progress ").append(((ProgressBar) view).getProgress()).append("\n");
			if (view instanceof ListView) {
				ListAdapter adapter = ((ListView) view).getAdapter();
				for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
					Object item = adapter.getItem(i);
					if (item instanceof SimpleDataItem) {
						SimpleDataItem row = (SimpleDataItem) item;
						out.append(indent).append("  ").append(i).append(": ").append(row.name);
						if (row.textValue != null)
							out.append(" = ").append(row.textValue);
						if (row.imageResource != -1)
							out.append(" {").append(name(row.imageResource)).append("}");
						if (row.imageValue != null)
							out.append(" {picture}");
						out.append("\n");
					} else if (item instanceof PictureDataItem)
						out.append(indent).append("  ").append(i).append(": ").append(((PictureDataItem) item).title).append(" {picture}\n");
				}
				return;
			}
			if (view instanceof TableLayout) {
				TableLayout table = (TableLayout) view;
				for (int r = 0; r < table.getChildCount(); r++) {
					if (!(table.getChildAt(r) instanceof TableRow))
						continue;
					TableRow row = (TableRow) table.getChildAt(r);
					out.append(indent).append("  |");
					for (int c = 0; c < row.getChildCount(); c++)
						out.append(" ").append(row.getChildAt(c) instanceof TextView ? ((TextView) row.getChildAt(c)).getText() : "").append(" |");
					out.append("\n");
				}
				return;
			}
			if (view instanceof ViewGroup && !(view instanceof android.widget.AdapterView))
				for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
					describe(((ViewGroup) view).getChildAt(i), out, indent);
		}
	}
}
