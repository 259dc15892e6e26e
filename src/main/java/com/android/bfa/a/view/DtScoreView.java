/*
 * Opens the score wall the same way as the shop view, overriding only the type extra.
 */
package com.android.bfa.a.view;

import android.content.Context;
import android.content.Intent;

/**
 * <p>
 * Title：DtScoreView.java
 * </p>
 * <p>
 * Description：显示积分墙
 * </p>
 */

public class DtScoreView extends DtShopView {

	public DtScoreView(Context context, String adId, String title) {
		super(context, adId, title);
	}

	@Override
	protected void putArgs(Intent intent) {
		super.putArgs(intent);
		// This runs after show() has put type 2, so the 3 replaces it and PNActivity calls
		// initScore.
		intent.putExtra("type", 3);
	}
}
