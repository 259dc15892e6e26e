/*
 * Sends SDK debug and error messages to Logcat under one tag, with null printed as "null".
 */
package com.android.bfa.core.util;

import android.util.Log;

/**
 * SDK日志
 */
public class SdkLog {

	private static final String TAG = "bfa";

	public static void debug(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}

	public static void error(String msg) {
		Log.e(TAG, String.valueOf(msg));
	}
}
