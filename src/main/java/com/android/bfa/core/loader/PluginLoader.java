/*
 * Keeps one process-wide class loader, which load sets, and builds plugin classes through it by
 * name with reflection. Until load is called, every build logs an error and gives null.
 */
package com.android.bfa.core.loader;

import com.android.bfa.core.util.SdkLog;

/**
 * 插件加载：builds the ad plugin's classes, which ship inside the app.
 */
public class PluginLoader {

	private static PluginLoader instance;
	private ClassLoader classLoader;

	public static synchronized PluginLoader getInstance() {
		if (instance == null) {
			instance = new PluginLoader();
		}
		return instance;
	}

	public synchronized void load(ClassLoader loader) {
		classLoader = loader;
	}

	/**
	 * The plugin class built through its public constructor with exactly these types; null when no
	 * plugin is loaded or the class or constructor is missing or fails.
	 */
	public synchronized Object newInstance(Class<?>[] types, Object[] args, String className) {
		if (classLoader == null) {
			SdkLog.error("plugin not loaded: " + className);
			return null;
		}
		try {
			// Passing true to forName runs the class's static initialization. getConstructor
			// matches the types exactly, so a parameter declared as a supertype of a given type is
			// not found.
			return Class.forName(className, true, classLoader).getConstructor(types).newInstance(args);
		} catch (Exception e) {
			SdkLog.error(className + ": " + e);
			return null;
		}
	}
}
