/*
 * Wraps one private SharedPreferences file and writes each SDK setting under its own key. Every
 * setter uses apply, so reads in this process see the value at once while the write to disk
 * happens later.
 */
package com.android.bfa.core.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * SDK配置，保存在SharedPreferences中
 */
public class SdkSettings {

	private SharedPreferences preferences;

	public SdkSettings(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getAppId() {
		// Gives an empty string when no app id has been stored.
		return preferences.getString("appId", "");
	}

	/**
	 * An empty id leaves the stored one.
	 */
	public void setAppId(String appId) {
		if (!TextUtils.isEmpty(appId))
			preferences.edit().putString("appId", appId).apply();
	}

	/**
	 * Unlike setAppId, this setter and the ones below store any value, including an empty one.
	 */
	public void setChannel(String channel) {
		preferences.edit().putString("channel", channel).apply();
	}

	public void setCustomLabel(String customLabel) {
		preferences.edit().putString("customLabel", customLabel).apply();
	}

	public void setLatentTime(long latentTime) {
		preferences.edit().putLong("latentTime", latentTime).apply();
	}

	public void setNotifyStatusIcon(int resId) {
		preferences.edit().putInt("notifyStatusIcon", resId).apply();
	}
}
