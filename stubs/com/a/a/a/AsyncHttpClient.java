/*
 * Stand-in for the app's HTTP library under its shortened names; it hands on to
 * com.loopj.android:android-async-http. A URL without a scheme is resolved against the system
 * property paint.server, which points at the paint server stand-in on this machine.
 */
package com.a.a.a;

import android.content.Context;

public class AsyncHttpClient extends com.loopj.android.http.AsyncHttpClient {

	public static final String SERVER_PROPERTY = "paint.server";

	public void a(int timeout) {
		setTimeout(timeout);
	}

	public void a(Context context, String url, RequestParams params, j handler) {
		post(context, url.contains("://") ? url : System.getProperty(SERVER_PROPERTY, "") + url, params, handler);
	}
}
