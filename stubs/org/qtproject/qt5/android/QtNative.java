// Stand-in for Qt's Android runtime: holds the activity Qt hands over.
package org.qtproject.qt5.android;

import android.app.Activity;

public class QtNative {
	private static Activity m_activity;

	public static Activity activity() {
		return m_activity;
	}

	public static void setActivity(Activity activity) {
		m_activity = activity;
	}
}
