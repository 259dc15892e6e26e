/*
 * Singleton that loads the lbda plugin on the first attach. Because the check and the load happen
 * under one lock, later attaches keep the first plugin, even when they pass a different context. A
 * failed load is tried again on the next attach.
 */
package com.android.lbda.core.service;

import android.content.Context;

import com.android.lbda.core.loader.PluginLoader;

/**
 * 服务管理（lbda）：LDService attaches here.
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
	 * Loads the lbda plugin with this context, once.
	 */
	public synchronized void attach(Context context) {
		if (PluginLoader.getInstance().getPlugin() == null) {
			PluginLoader.getInstance().load(context);
		}
	}
}
