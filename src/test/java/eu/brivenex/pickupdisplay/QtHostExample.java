/*
 * Runs installApp on the APK path given by the apk system property and prints the return code, the
 * started intent and both paths for inspection. Nothing is asserted here.
 */
package eu.brivenex.pickupdisplay;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.qtproject.qt5.android.QtNative;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QtHostExample {
	@Test
	public void run() {
		Activity activity = Robolectric.setupActivity(Activity.class);
		QtNative.setActivity(activity);
		int code = JavaUtils.installApp(System.getProperty("apk"));
		// This needs installApp to have started an activity, since getNextStartedActivity returns
		// null otherwise.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		System.out.println(code + "\n" + intent.getAction() + " " + intent.getData() + " " + intent.getType() + "\n" + JavaUtils.GetSdCardPath(activity) + "\n" + JavaUtils.GetDownloadPath(activity));
	}
}
