/*
 * Uses the same service lifecycle as APService but attaches to the lbda ServiceManager instead.
 * onCreate registers the service, onStartCommand and onDestroy only log, and binding returns null.
 */
package com.android;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.android.lbda.core.service.ServiceManager;
import com.android.lbda.core.util.SdkLog;

/**
 * <p>
 * Title：LDService.java
 * </p>
 * <p>
 * Description：服务启动（lbda）
 * </p>
 */
public class LDService extends Service {

	private final String action = "com.do.action";
	private String payload = "";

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
		// START_STICKY lets the system restart the service after it is killed, which repeats the
		// attach in onCreate.
		return START_STICKY;
	}
}
