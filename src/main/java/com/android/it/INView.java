/*
 * In AdSdkTest, with auto-show on, load alone fires the show listener.
 */
package com.android.it;

/**
 * The plugin's notification behind DtNotification.
 */
public interface INView {

	void isShowNotification(boolean isAutoShow);

	void load();

	void setShowListener(IShowListener listener);
}
