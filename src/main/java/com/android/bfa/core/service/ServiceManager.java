/*
 * A lazily built singleton that hands a context's class loader to the bfa PluginLoader. The
 * hand-off is gated on Bootstrap, so loading waits until the core has started.
 */
package com.android.bfa.core.service;

import android.content.Context;

import com.android.bfa.core.loader.PluginLoader;
import com.android.bfa.core.util.Bootstrap;

/**
 * 服务管理：APService and SDK.init attach here.
 */
public class ServiceManager {

	private static ServiceManager instance;

	public static synchronized ServiceManager getInstance() {
		if (instance == null) {
			instance = new ServiceManager();
		}
		return instance;
	}

	/**
	 * Loads the ad plugin from the context's class loader once the core has started; a service
	 * that the system restarts before SDK.init loads nothing.
	 */
	public void attach(Context context) {
		if (Bootstrap.getInstance().isStarted()) {
			// Each attach after the start replaces the loader, so the latest context's loader is
			// the one used.
			PluginLoader.getInstance().load(context.getClassLoader());
		}
	}
}
