/*
 * Stand-in for the ad service's plugin: the full / insert-screen ad behind DtView.
 */
package com.android.a;

import android.content.Context;

import com.android.it.CustomCallBack;

public class A extends Ad {

	/** 1 full screen, 0 insert screen */
	public final int full;
	/** 1 asynchronous, 0 synchronous */
	public final int effLoad;

	public A(Context context, String label, int full, int effLoad) {
		this(context, label, full, effLoad, null);
	}

	public A(Context context, String label, int full, int effLoad, CustomCallBack callback) {
		super(callback);
		this.full = full;
		this.effLoad = effLoad;
	}
}
