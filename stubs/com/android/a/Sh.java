/*
 * Stand-in for the ad service's plugin: the shop wall that PNActivity shows; its close control
 * finishes the activity.
 */
package com.android.a;

import android.app.Activity;
import android.content.Context;

import com.android.it.IShopView;

public class Sh extends Page implements IShopView {

	public Sh(Context context, String adId, String title) {
		super(context, title, v -> ((Activity) context).finish());
	}

	@Override
	public void setCloseBtVisible(int isVisible) {
		setCloseVisible(isVisible);
	}

	/** The page shows once the activity holds it. */
	@Override
	public void show() {
	}

	@Override
	public void onDestroy() {
		destroy();
	}
}
