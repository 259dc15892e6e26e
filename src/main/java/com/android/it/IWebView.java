/*
 * For an intent of type 4, AdSdkTest expects the page view to show the intent's data.
 */
package com.android.it;

import android.view.View;

/**
 * The plugin's web page, shown by PNActivity.
 */
public interface IWebView {

	View getView();

	void show();
}
