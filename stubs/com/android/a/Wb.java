/*
 * Stand-in for the ad service's plugin: the web page that PNActivity shows, here its data as text.
 */
package com.android.a;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.android.it.IWebView;

public class Wb implements IWebView {

	private final TextView view;

	public Wb(Context context, String data) {
		view = new TextView(context);
		view.setText(data);
	}

	@Override
	public View getView() {
		return view;
	}

	/** The text shows once the activity holds it. */
	@Override
	public void show() {
	}
}
