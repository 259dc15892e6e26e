/*
 * Entry point that callers configure through setters. init then copies appId, channel, custom
 * label, latent time and status icon into SdkSettings, starts APService and attaches to
 * ServiceManager. getAppId and getChannelId resolve lazily: a value set in memory wins, and
 * otherwise stored settings (for the app id) and then manifest meta-data keys are tried in a fixed
 * order. Setters must run before init to reach the settings, because init reads the fields only at
 * that call.
 */
package com.android.bfa.a;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.APService;
import com.android.bfa.core.service.ServiceManager;
import com.android.bfa.core.util.Bootstrap;
import com.android.bfa.core.util.Keys;
import com.android.bfa.core.util.SdkLog;
import com.android.bfa.core.util.SdkSettings;
import com.android.it.IScoreChange;
import com.android.it.OnActionEventListener;

/**
 * <p>
 * Title：SDK.java
 * </p>
 * <p>
 * Description：SDK入口
 * </p>
 */
public class SDK {

	/**
	 * sdk测试模式，默认false
	 */
	public static boolean isTestMode = false;

	/**
	 * The instance is created on the first call, and all callers then share it and its
	 * configuration.
	 */
	public static SDK getInstance() {
		if (instance == null) {
			instance = new SDK();
		}
		return instance;
	}

	private static SDK instance;
	private Context context;
	/** 应用ID */
	private String appId;
	private String channel = "";
	/**
	 * -1 means unset; in that case init leaves the stored latent time untouched.
	 */
	private long latentTime = -1;
	private int notifyStatusIcon = 0;

	private String customLabel = "";
	private OnActionEventListener actionListener;
	private IScoreChange scoreChange;

	public String getAppId() {

		try {
			// The resolution order is the in-memory value, then SdkSettings, then the manifest
			// meta-data keys D_A_ID, DOT_A_ID, DT_A_ID and APP_ID, where the first present key
			// wins. Without a context, as before init, an empty string is returned instead.
			if (TextUtils.isEmpty(appId)) {
				if (context == null) {
					return "";
				}
				appId = new SdkSettings(context, Keys.settingsName()).getAppId();
				if (TextUtils.isEmpty(appId)) {
					try {
						ApplicationInfo applicationInfo = null;
						if (context != null) {
							applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
							if (applicationInfo != null) {
								Bundle metaData = applicationInfo.metaData;
								if (metaData != null) {
									if (metaData.containsKey("D_A_ID")) {
										// String.valueOf turns numeric meta-data into text, so an
										// integer value 1234 becomes "1234".
										appId = String.valueOf(metaData.get("D_A_ID"));
									} else if (metaData.containsKey("DOT_A_ID")) {
										appId = String.valueOf(metaData.get("DOT_A_ID"));
									} else if (metaData.containsKey("DT_A_ID")) {
										appId = String.valueOf(metaData.get("DT_A_ID"));
									} else if (metaData.containsKey("APP_ID")) {
										appId = String.valueOf(metaData.get("APP_ID"));
									}
								}
							}
						}
					} catch (PackageManager.NameNotFoundException exception) {

					}
				}
			}

			// Every occurrence of the text APPID is removed. For example, "APPID1234 " becomes
			// "1234 ", and then "1234" after trim.
			if (appId != null && appId.contains("APPID")) {
				appId = appId.replace("APPID", "");
			}
			if (!TextUtils.isEmpty(appId)) {
				appId = appId.trim();
			}
		} catch (NullPointerException exception) {
			// A null pointer during resolution is logged, and the current appId, possibly null, is
			// returned.
			SdkLog.error(exception.getMessage());
		}
		return appId;
	}

	public String getChannelId() {
		// Unlike getAppId there is no settings lookup. A non-empty field is returned as is;
		// otherwise the first of six meta-data keys, in the order listed, supplies the value.
		if (!TextUtils.isEmpty(channel)) {
			return channel;
		} else if (context == null) {
			return "";
		} else {
			// 取程序渠道
			try {
				ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
				if (applicationInfo != null) {
					Bundle metaData = applicationInfo.metaData;
					if (metaData != null) {
						if (metaData.containsKey("D_CHANNEL_ID")) {
							channel = String.valueOf(metaData.get("D_CHANNEL_ID"));
						} else if (metaData.containsKey("DOT_CHANNEL_ID")) {
							channel = String.valueOf(metaData.get("DOT_CHANNEL_ID"));
						} else if (metaData.containsKey("channel")) {
							channel = String.valueOf(metaData.get("channel"));
						} else if (metaData.containsKey("DT_CHANNEL_ID")) {
							channel = String.valueOf(metaData.get("DT_CHANNEL_ID"));
						} else if (metaData.containsKey("DC_CHANNEL")) {
							channel = String.valueOf(metaData.get("DC_CHANNEL"));
						} else if (metaData.containsKey("UMENG_CHANNEL")) {
							channel = String.valueOf(metaData.get("UMENG_CHANNEL"));
						}
					}
				}

			} catch (PackageManager.NameNotFoundException e) {
				// A missing package leaves channel unchanged and falls through to the empty-string
				// result.
				e.printStackTrace();
			}
			// The resolved value is cached in the field, so later calls return it without reading
			// the manifest again.
			if (channel != null && channel.length() > 0) {
				channel = channel.trim();
				return channel;
			}
		}
		return "";
	}

	public OnActionEventListener getOnActionEventListener() {
		return actionListener;
	}

	public IScoreChange getScoreChange() {
		return scoreChange;
	}

	/**
	 * 初始化
	 */
	public void init(Context context) {
		// Below Honeycomb init does nothing and no context is stored, so getAppId and getChannelId
		// return empty strings unless values were set directly.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			// The application context is kept so that the singleton does not hold on to an
			// activity.
			this.context = context.getApplicationContext();

			SdkSettings config = new SdkSettings(this.context, Keys.settingsName());
			if (latentTime != -1) {
				config.setLatentTime(latentTime);
			}
			// 设置应用ID
			config.setAppId(appId);
			// 设置渠道ID
			config.setChannel(channel);
			// 设置自定义标签
			config.setCustomLabel(customLabel);
			// 设置状态栏的icon
			config.setNotifyStatusIcon(notifyStatusIcon);

			// The service is started with the caller's context. APService attaches itself to
			// ServiceManager again in its own onCreate.
			Intent service = new Intent(this.context, APService.class);
			context.startService(service);

			Bootstrap.getInstance().start();
			ServiceManager.getInstance().attach(this.context);
		}
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCustomLabel(String customLabel) {
		this.customLabel = customLabel;
	}

	/**
	 * 设置延迟时间
	 */
	public void setLatentTime(long t) {
		latentTime = t;
	}

	/**
	 * 设置通知栏的状态icon
	 */
	public void setNotifyStatusIcon(int resId) {
		notifyStatusIcon = resId;
	}

	public void setOnAcionEventListener(OnActionEventListener listener) {
		actionListener = listener;
	}

	public void setScoreChange(IScoreChange change) {
		scoreChange = change;
	}

	/**
	 * Writes the static flag, so the change is seen by every reader of isTestMode.
	 */
	public void setTestMode(boolean t) {
		isTestMode = t;
	}
}
