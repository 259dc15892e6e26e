/*
 * Names the SharedPreferences file where the SDK settings are stored and where tests read them.
 */
package com.android.bfa.core.util;

/**
 * SDK的常量
 */
public class Keys {

	/**
	 * SDK配置文件名
	 */
	public static String settingsName() {
		return "bfa_settings";
	}
}
