/*
 * A wall is styled through int setters, shown, embedded through getView and released with
 * onDestroy.
 */
package com.android.it;

import android.view.View;

/**
 * The plugin's shop wall, shown by PNActivity.
 */
public interface IShopView {

	void setCloseBtVisible(int isVisible);

	void setTitleBg(int bgColor);

	void setTitleTextColor(int titleTextColor);

	View getView();

	void show();

	void onDestroy();
}
