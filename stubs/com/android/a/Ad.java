/*
 * Stand-in for the ad service's plugin (com.android.a.*, delivered by the ad service, not rebuilt
 * here): the plain behaviour its ad views share. load marks it loaded and tells the callback;
 * show, once loaded, tells the show listener; close ends the showing.
 */
package com.android.a;

import android.view.View;

import com.android.it.CustomCallBack;
import com.android.it.IShowListener;
import com.android.it.IView;

public class Ad implements IView {

	private final CustomCallBack callback;
	private IShowListener listener;
	private boolean loaded, showing;
	/** The ad's own view, where it has one. */
	protected View view;

	public Ad(CustomCallBack callback) {
		this.callback = callback;
	}

	@Override
	public void close() {
		showing = false;
		if (view != null)
			view.setVisibility(View.GONE);
	}

	@Override
	public boolean isLoadSuccess() {
		return loaded;
	}

	@Override
	public void load() {
		loaded = true;
		if (callback != null)
			callback.onLoaded(true);
	}

	@Override
	public void setShowListener(IShowListener listener) {
		this.listener = listener;
	}

	@Override
	public void show() {
		if (loaded && !showing) {
			showing = true;
			if (view != null)
				view.setVisibility(View.VISIBLE);
			if (listener != null)
				listener.onShow();
		}
	}
}
