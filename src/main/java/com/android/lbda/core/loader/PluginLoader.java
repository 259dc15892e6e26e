/*
 * Builds one plugin object by name from the context's class loader and then drives it, and the
 * views it creates, purely by reflection. Methods are matched by name and argument types on every
 * call. When the plugin is absent, no method fits or a call throws, every operation logs and gives
 * null, so callers must treat null as failure.
 */
package com.android.lbda.core.loader;

import android.content.Context;

import com.android.lbda.core.util.SdkLog;

import java.lang.reflect.Method;

/**
 * 插件加载（lbda）：the plugin's entry class ships inside the app; its views are reached by
 * reflection.
 */
public class PluginLoader {

	private static final String PLUGIN_CLASS = "com.android.a.L";
	private static PluginLoader instance;
	/**
	 * Null until a load succeeds. A failed load keeps whatever value was there before.
	 */
	private Object plugin;

	public static synchronized PluginLoader getInstance() {
		if (instance == null) {
			instance = new PluginLoader();
		}
		return instance;
	}

	public Object getPlugin() {
		return plugin;
	}

	public synchronized void load(Context context) {
		try {
			// The constructor must take exactly a Context, and it receives the application context
			// rather than the caller's.
			plugin = Class.forName(PLUGIN_CLASS, true, context.getClassLoader()).getConstructor(Context.class).newInstance(context.getApplicationContext());
		} catch (Exception e) {
			SdkLog.debug("plugin not loaded: " + e);
		}
	}

	public Object createView(Context context, String adId, String title) {
		// Without a plugin, invoke gives null, so no view is created.
		return invoke(plugin, "createView", new Object[] { context, adId, title });
	}

	public void setTitleBg(Object hostView, int titleBg) {
		invoke(hostView, "setTitleBg", new Object[] { titleBg });
	}

	public void setCloseVisible(Object hostView, int isCloseVisible) {
		invoke(hostView, "setCloseVisible", new Object[] { isCloseVisible });
	}

	public void setTitleTextColor(Object hostView, int titleTextColor) {
		invoke(hostView, "setTitleTextColor", new Object[] { titleTextColor });
	}

	public Object getView(Object hostView) {
		return invoke(hostView, "getView", null);
	}

	public void destroy(Object hostView) {
		invoke(hostView, "destroy", null);
	}

	/**
	 * Calls target's public method of that name whose parameters take these arguments (an Integer
	 * for an int); null when target is null, no method fits or it throws.
	 */
	public Object invoke(Object target, String method, Object[] args) {
		if (target == null)
			return null;
		// A null args array stands for a method that takes no arguments.
		Object[] values = args != null ? args : new Object[0];
		// getMethods lists public methods, including inherited ones, in no fixed order, so when
		// several overloads fit, the first one listed is called.
		for (Method m : target.getClass().getMethods()) {
			if (m.getName().equals(method) && fits(m.getParameterTypes(), values)) {
				try {
					return m.invoke(target, values);
				} catch (Exception e) {
					SdkLog.debug(method + ": " + e);
					return null;
				}
			}
		}
		SdkLog.debug("no method " + method + " on " + target.getClass().getName());
		return null;
	}

	private static boolean fits(Class<?>[] types, Object[] args) {
		if (types.length != args.length)
			return false;
		for (int i = 0; i < types.length; i++) {
			// Only int is boxed here. A long or boolean parameter never fits a non-null argument,
			// because isInstance is false for primitive types. For example, setTitleBg(int) fits
			// Integer 255.
			Class<?> type = types[i] == int.class ? Integer.class : types[i];
			// A null argument fits any reference parameter but no primitive one.
			if (args[i] == null ? type.isPrimitive() : !type.isInstance(args[i]))
				return false;
		}
		return true;
	}
}
