/*
 * Overlay ad wrapper around plugin class com.android.a.P, created through PluginLoader with the
 * context, label, bottom margin and a size code, plus an optional callback. Constructors that take
 * a PasterType turn it into that code before building. The other methods forward to the plugin
 * view, and do nothing or return null or false when creation failed. show and close also require
 * the plugin to have a view.
 */
package com.android.bfa.a.view;

import android.content.Context;
import android.view.View;

import com.android.bfa.core.loader.PluginLoader;
import com.android.it.CustomCallBack;
import com.android.it.IPView;
import com.android.it.IShowListener;

/**
 * <p>
 * Title：PasterView.java
 * </p>
 * <p>
 * Description：贴片
 * </p>
 */
public class PasterView {

	private IPView pasterView;

	/**
	 * The int size is passed through unchanged, so callers of this overload supply the plugin's
	 * code themselves, such as the values 1 to 3 that the enum overloads use.
	 */
	public PasterView(Context context, String label, int marginBottom, int size) {
		Class<?>[] classArgument = { Context.class, String.class, int.class, int.class };
		Object[] objectArgument = { context, label, marginBottom, size };
		pasterView = (IPView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	public PasterView(Context context, String label, int marginBottom, int size, CustomCallBack callback) {

		Class<?>[] classArgument = { Context.class, String.class, int.class, int.class, CustomCallBack.class };
		Object[] objectArgument = { context, label, marginBottom, size, callback };
		pasterView = (IPView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	public PasterView(Context context, String label, int marginBottom, PasterType size) {
		int sizeInt = 1;
		// SMALL gives 1, MIDDLE 2 and BIG 3. A null size throws NullPointerException at the
		// switch, before the plugin is created.
		switch (size) {
		case PASTER_TYPE_SMALL:
			sizeInt = 1;
			break;
		case PASTER_TYPE_MIDDLE:
			sizeInt = 2;
			break;
		case PASTER_TYPE_BIG:
			sizeInt = 3;
			break;
		default:
			sizeInt = 1;
			break;
		}

		Class<?>[] classArgument = { Context.class, String.class, int.class, int.class };
		Object[] objectArgument = { context, label, marginBottom, sizeInt };
		pasterView = (IPView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	public PasterView(Context context, String label, int marginBottom, PasterType size, CustomCallBack callback) {
		int sizeInt = 1;
		switch (size) {
		case PASTER_TYPE_SMALL:
			sizeInt = 1;
			break;
		case PASTER_TYPE_MIDDLE:
			sizeInt = 2;
			break;
		case PASTER_TYPE_BIG:
			sizeInt = 3;
			break;
		default:
			sizeInt = 1;
			break;
		}

		Class<?>[] classArgument = { Context.class, String.class, int.class, int.class, CustomCallBack.class };
		Object[] objectArgument = { context, label, marginBottom, sizeInt, callback };
		pasterView = (IPView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	public void close() {
		if (pasterView != null && pasterView.getView() != null) {
			pasterView.close();
		}
	}

	protected String getClsName() {
		return "com.android.a.P";
	}

	public View getView() {
		// Null means either there is no plugin object or the plugin returned no view.
		return pasterView != null ? pasterView.getView() : null;
	}

	public boolean isLoadSuccess() {
		return pasterView != null ? pasterView.isLoadSuccess() : false;
	}

	public void load() {
		if (pasterView != null) {
			pasterView.load();
		}
	}

	public void setCloseVisible(int closeVisible) {
		if (pasterView != null) {
			pasterView.setCloseVisible(closeVisible);
		}
	}

	public void setShowListener(IShowListener listener) {
		// A null listener is ignored, as in BaseView.
		if (pasterView != null && listener != null) {
			pasterView.setShowListener(listener);
		}
	}

	public void show() {
		if (pasterView != null && pasterView.getView() != null) {
			pasterView.show();
		}
	}
}
