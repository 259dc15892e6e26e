/*
 * Holds a once-only started flag, guarded by synchronized, which ServiceManager checks before
 * loading the plugin. Calling start again changes nothing and logs nothing.
 */
package com.android.bfa.core.util;

/**
 * SDK核心的启动，每个进程一次
 */
public class Bootstrap {

	private static Bootstrap instance;
	private boolean started;

	public static synchronized Bootstrap getInstance() {
		if (instance == null) {
			instance = new Bootstrap();
		}
		return instance;
	}

	public synchronized boolean isStarted() {
		return started;
	}

	public synchronized void start() {
		if (!started) {
			started = true;
			SdkLog.debug("core started");
		}
	}
}
