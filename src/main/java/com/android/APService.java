/*
 * Runs a background service that hands itself to the bfa ServiceManager singleton when created.
 * Starting and destroying it only write debug logs, and binding is refused by returning null.
 */
package com.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.bfa.core.service.ServiceManager;
import com.android.bfa.core.util.SdkLog;

/**
 * <p>
 * Title：APService.java
 * </p>
 * <p>
 * Description：服务启动
 * </p>
 */
public class APService extends Service {

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		ServiceManager.getInstance().attach(this);
		super.onCreate();
	}

	@Override
	public void onDestroy() {
		SdkLog.debug("服务被清除了");
		super.onDestroy();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		SdkLog.debug("启动了服务 ");
		// START_STICKY asks the system to recreate the service after it is killed, which runs
		// onCreate and its attach call again.
		return START_STICKY;
	}
}
