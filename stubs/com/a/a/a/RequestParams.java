/*
 * Stand-in for the app's HTTP library: request parameters, handed on to android-async-http.
 */
package com.a.a.a;

public class RequestParams extends com.loopj.android.http.RequestParams {

	public void a(String key, int value) {
		put(key, value);
	}

	public void a(String key, String value) {
		put(key, value);
	}
}
