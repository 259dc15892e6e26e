/*
 * Full-screen or inset ad wrapper that creates plugin class com.android.a.A through PluginLoader.
 * It converts its two enum options into int flags for the plugin constructor, and BaseView
 * forwards the remaining calls.
 */
package com.android.bfa.a.view;

import android.content.Context;

import com.android.bfa.core.loader.PluginLoader;
import com.android.it.CustomCallBack;
import com.android.it.IView;

/**
 * <p>
 * Title:DtView.java
 * </p>
 * <p>
 * Description:广告视图
 * </p>
 */
public class DtView extends BaseView {

	public DtView(Context context, String label, ViewType type, LoadType loadType) {
		// FULLSCREEN maps to 1 and INSERTSCREEN to 0, while ASYNCHRONOUS maps to 1 and SYNCHRONOUS
		// to 0. A null enum compares unequal and maps to 0.
		int full = type == ViewType.FULLSCREEN ? 1 : 0;
		int effLoad = loadType == LoadType.ASYNCHRONOUS ? 1 : 0;
		Class<?>[] classArgument = { Context.class, String.class, int.class, int.class };
		Object[] objectArgument = { context, label, full, effLoad };
		view = (IView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	/**
	 * @param callback
	 *            接口调用的回调
	 */
	public DtView(Context context, String label, ViewType type, LoadType loadType, CustomCallBack callback) {
		int full = type == ViewType.FULLSCREEN ? 1 : 0;
		int effLoad = loadType == LoadType.ASYNCHRONOUS ? 1 : 0;

		// The callback variant appends CustomCallBack.class, so the plugin class also needs a
		// five-argument constructor.
		Class<?>[] classArgument = { Context.class, String.class, int.class, int.class, CustomCallBack.class };
		Object[] objectArgument = { context, label, full, effLoad, callback };
		view = (IView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	@Override
	protected String getClsName() {
		return "com.android.a.A";
	}
}
