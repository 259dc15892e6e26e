/*
 * Stand-in for the ad service's plugin: the paster ad behind PasterView, a page with the label,
 * taller for a bigger size (1 to 3), hidden until shown.
 */
package com.android.a;

import android.content.Context;
import android.view.View;

import com.android.it.CustomCallBack;
import com.android.it.IPView;

public class P extends Ad implements IPView {

	private static final int SIZE_HEIGHT = 100;
	private final Page page;

	public P(Context context, String label, int marginBottom, int size) {
		this(context, label, marginBottom, size, null);
	}

	public P(Context context, String label, int marginBottom, int size, CustomCallBack callback) {
		super(callback);
		page = new Page(context, label, v -> close());
		page.setMinimumHeight(size * SIZE_HEIGHT);
		page.setVisibility(View.GONE);
		view = page;
	}

	@Override
	public View getView() {
		return page;
	}

	@Override
	public void setCloseVisible(int closeVisible) {
		page.setCloseVisible(closeVisible);
	}
}
