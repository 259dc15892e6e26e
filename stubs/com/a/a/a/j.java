/*
 * Stand-in for the app's HTTP library: the response handler that the app's callbacks extend,
 * handed on to android-async-http's JSON handler.
 */
package com.a.a.a;

import com.loopj.android.http.JsonHttpResponseHandler;

public abstract class j extends JsonHttpResponseHandler {
}
