/*
 * Debug-only logging to Logcat under tag lbda, with null printed as "null".
 */
package com.android.lbda.core.util;

import android.util.Log;

/**
 * lbda日志
 */
public class SdkLog {

	private static final String TAG = "lbda";

	public static void debug(String msg) {
		Log.d(TAG, String.valueOf(msg));
	}
}
