/*
 * Stand-in for the ad service's plugin: the notification behind DtNotification. With
 * isShowNotification(true) a load shows at once.
 */
package com.android.a;

import android.content.Context;

import com.android.it.INView;

public class N extends Ad implements INView {

	private boolean autoShow;

	public N(Context context, String label) {
		super(null);
	}

	@Override
	public void isShowNotification(boolean isAutoShow) {
		autoShow = isAutoShow;
	}

	@Override
	public void load() {
		super.load();
		if (autoShow)
			show();
	}
}
