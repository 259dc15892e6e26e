/*
 * Stand-in for the ad service's plugin: the plain page that its walls, its paster and the lbda
 * screen show, a title in the colours given and a close control shown (1) or not.
 */
package com.android.a;

import android.content.Context;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class Page extends LinearLayout {

	private final TextView title;
	private final Button close;

	public Page(Context context, String text, OnClickListener onClose) {
		super(context);
		setOrientation(VERTICAL);
		title = new TextView(context);
		title.setText(text);
		addView(title);
		close = new Button(context);
		close.setText("Close");
		close.setOnClickListener(onClose);
		addView(close);
	}

	public void setTitleBg(int bgColor) {
		title.setBackgroundColor(bgColor);
	}

	/** 0 (no colour given) keeps the default, readable text colour. */
	public void setTitleTextColor(int titleTextColor) {
		if (titleTextColor != 0)
			title.setTextColor(titleTextColor);
	}

	public void setCloseVisible(int isVisible) {
		close.setVisibility(isVisible == 1 ? VISIBLE : GONE);
	}

	/**
	 * Back first brings a hidden close control up and is kept; with the control shown it is not.
	 */
	public boolean dispatchKeyEvent(int keyCode) {
		if (keyCode != KeyEvent.KEYCODE_BACK || close.getVisibility() == VISIBLE)
			return false;
		close.setVisibility(VISIBLE);
		return true;
	}

	public Page getView() {
		return this;
	}

	public void destroy() {
		removeAllViews();
	}
}
