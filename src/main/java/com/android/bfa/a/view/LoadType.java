package com.android.bfa.a.view;

/**
 * <p>
 * Title：LoadType.java
 * </p>
 * <p>
 * Description：offer加载的方式 ASYNCHRONOUS：异步 SYNCHRONOUS：同步
 * </p>
 */
public enum LoadType {
	/**
	 * DtView passes ASYNCHRONOUS to the plugin as 1 and SYNCHRONOUS as 0.
	 */
	ASYNCHRONOUS, SYNCHRONOUS
}
