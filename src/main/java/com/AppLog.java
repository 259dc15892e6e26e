/*
 * Writes debug messages to Logcat under tag AppLog, with null printed as "null".
 */
package com;

import android.util.Log;

/**
 * The app's logger.
 */
public class AppLog {

	private static final String TAG = "AppLog";

	public static void debug(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
