/*
 * Stand-in for the lbda plugin's entry class (delivered by the ad service, not rebuilt here):
 * createView gives a plain page as the host view, which is its own content view; its close
 * control finishes the activity.
 */
package com.android.a;

import android.app.Activity;
import android.content.Context;

public class L {

	public L(Context context) {
	}

	public Page createView(Context context, String adId, String title) {
		return new Page(context, title, v -> ((Activity) context).finish());
	}
}
