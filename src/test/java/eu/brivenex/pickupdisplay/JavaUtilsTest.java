/*
 * Tests JavaUtils under Robolectric, with QtNative's shared static activity set per case.
 * installApp is checked for its return codes and the view intent it starts. GetSdCardPath and
 * GetDownloadPath are checked against storage state and a null context.
 */
package eu.brivenex.pickupdisplay;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JavaUtilsTest {
	/**
	 * JUnit builds a new test instance per method, so each test gets its own started activity.
	 */
	private final Activity activity = Robolectric.setupActivity(Activity.class);

	@Test
	public void installApp() {
		// With no Qt activity registered, installApp is expected to fail with -1 before starting
		// anything.
		QtNative.setActivity(null);
		assertEquals(-1, JavaUtils.installApp("/a.apk"));
		QtNative.setActivity(activity);
		// Success returns 0 and starts exactly one ACTION_VIEW intent for the file URI, with the
		// APK MIME type and only FLAG_ACTIVITY_NEW_TASK.
		assertEquals(0, JavaUtils.installApp("/a.apk"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("file:///a.apk", intent.getDataString());
		assertEquals("application/vnd.android.package-archive", intent.getType());
		assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, intent.getFlags());
		// checkActivities(true) makes Robolectric throw when no activity resolves an intent, so
		// the same call must now report -3.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertEquals(-3, JavaUtils.installApp("/a.apk"));
	}

	@Test
	public void paths() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		assertEquals(activity.getExternalFilesDir(null).getPath(), JavaUtils.GetSdCardPath(activity));
		// With external storage removed, the internal files directory is expected instead.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		assertEquals(activity.getFilesDir().getPath(), JavaUtils.GetSdCardPath(activity));
		assertEquals(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath(), JavaUtils.GetDownloadPath(activity));
		// A null context yields this marker string rather than an exception.
		assertEquals("[*null*]", JavaUtils.GetSdCardPath(null));
		assertEquals("[*null*]", JavaUtils.GetDownloadPath(null));
	}
}
