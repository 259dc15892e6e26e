/*
 * Stand-in for the ad service's plugin: the banner ad behind BNView.
 */
package com.android.a;

import android.content.Context;

import com.android.it.CustomCallBack;

public class BN extends Ad {

	public BN(Context context, String label, int interval) {
		super(null);
	}

	public BN(Context context, String label, int interval, CustomCallBack callback) {
		super(callback);
	}
}
