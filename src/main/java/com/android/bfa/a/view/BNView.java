/*
 * Banner wrapper that builds plugin class com.android.a.BN through PluginLoader, passing the
 * context, label and interval, plus an optional callback. BaseView then forwards load, show and
 * close to it.
 */
package com.android.bfa.a.view;

import android.content.Context;

import com.android.bfa.core.loader.PluginLoader;
import com.android.it.CustomCallBack;
import com.android.it.IView;

public class BNView extends BaseView {

	public BNView(Context context, String label, int interval) {

		Class<?>[] classArgument = { Context.class, String.class, int.class };
		Object[] objectArgument = { context, label, interval };
		// The argument types must match a constructor of the plugin class. If newInstance yields
		// null, the BaseView methods do nothing or return false.
		view = (IView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	public BNView(Context context, String label, int interval, CustomCallBack callback) {

		Class<?>[] classArgument = { Context.class, String.class, int.class, CustomCallBack.class };
		Object[] objectArgument = { context, label, interval, callback };
		view = (IView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	@Override
	protected String getClsName() {
		return "com.android.a.BN";
	}
}
