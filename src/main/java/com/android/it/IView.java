/*
 * An ad's lifecycle: load, check isLoadSuccess, show, and close.
 */
package com.android.it;

/**
 * The plugin's ad view behind BaseView.
 */
public interface IView {

	void close();

	boolean isLoadSuccess();

	void load();

	void setShowListener(IShowListener listener);

	void show();
}
