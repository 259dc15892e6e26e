/*
 * AdSdkTest counts these calls: show, then close, then show again gives two.
 */
package com.android.it;

/**
 * 展示监听：the plugin calls it when its view shows.
 */
public interface IShowListener {

	void onShow();
}
