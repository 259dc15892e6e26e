package com.android.bfa.a.view;

/**
 * <p>
 * Title：ViewType.java
 * </p>
 * <p>
 * Description：offer广告类型
 * </p>
 */
public enum ViewType {
	/**
	 * DtView passes FULLSCREEN to the plugin as 1 and INSERTSCREEN as 0.
	 */
	FULLSCREEN, INSERTSCREEN
}
