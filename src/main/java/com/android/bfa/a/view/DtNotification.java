/*
 * Notification ad wrapper. The constructor creates plugin class com.android.a.N with (Context,
 * String) through PluginLoader, and load, isShowNotification and setShowListener forward to it
 * when it exists. getNotification is separate: it returns an empty Notification that is created on
 * first use and kept in this object.
 */
package com.android.bfa.a.view;

import android.app.Notification;
import android.content.Context;

import com.android.bfa.core.loader.PluginLoader;
import com.android.it.INView;
import com.android.it.IShowListener;

/**
 * <p>
 * Title：DtNotification.java
 * </p>
 * <p>
 * Description：通知
 * </p>
 */
public class DtNotification {

	private Notification notification;
	private INView notificationView;

	public DtNotification(Context context, String label) {
		Class<?>[] classArgument = { Context.class, String.class };
		Object[] objectArgument = { context, label };
		notificationView = (INView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getClsName());
	}

	protected String getClsName() {
		return "com.android.a.N";
	}

	/**
	 * @return <p>
	 *         通知对象，没有时新建
	 *         </p>
	 */
	public Notification getNotification() {
		// Created once and then reused, so repeated calls return the same object. It is not passed
		// to the plugin view anywhere in this class.
		if (notification == null) {
			notification = new Notification();
		}
		return notification;
	}

	/**
	 * 设置是否显示通知
	 */
	public void isShowNotification(boolean isAutoShow) {
		if (notificationView != null) {
			notificationView.isShowNotification(isAutoShow);
		}
	}

	/**
	 * 加载
	 */
	public void load() {
		if (notificationView != null) {
			notificationView.load();
		}
	}

	/**
	 * 设置监听
	 */
	public void setShowListener(IShowListener listener) {
		if (notificationView != null) {
			// Unlike BaseView, this passes a null listener through to the plugin.
			notificationView.setShowListener(listener);

		}
	}

}
