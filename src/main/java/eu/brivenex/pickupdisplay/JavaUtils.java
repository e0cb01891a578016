/*
 * Static helpers for a Qt Android app that start the system package installer on an APK file
 * through Qt's current activity and resolve storage directories as absolute path strings. The
 * methods share no state, and each path helper returns a placeholder marker string when given a
 * null context.
 */
package eu.brivenex.pickupdisplay;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import java.io.File;

import org.qtproject.qt5.android.QtNative;

public class JavaUtils {
	protected JavaUtils() {}
	
	/**
	 * Returns 0 once the installer activity has been started, -1 when Qt has no current activity,
	 * and -3 when no app handles the view intent.
	 */
	public static int installApp(String fileName) {
		Activity activity = QtNative.activity();
		if(activity==null)
			return -1;
		try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            Uri uri = Uri.fromFile(new File(fileName));
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch(ActivityNotFoundException exception) {
        	return -3;
        }       
		return 0;
	}
	
	public static String GetSdCardPath(Context context) {
		String sdcard = "[*null*]";
		if (context==null)
			return sdcard;
		String state = Environment.getExternalStorageState();
	    // When external storage is not mounted, this falls back to the app's internal files
	    // directory.
	    if (Environment.MEDIA_MOUNTED.equals(state)) {
	    	sdcard = context.getExternalFilesDir(null).getAbsolutePath();
	    } else {
	    	sdcard = context.getFilesDir().getAbsolutePath();
	    }
		return sdcard;
	}
	
	public static String GetDownloadPath(Context context) {
		String sdcard = "[*null*]";
		if (context==null)
			return sdcard;
		// The context is only null-checked here; the path is the shared public Downloads
		// directory, not an app-specific one.
		sdcard = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
		return sdcard;
	}
}
