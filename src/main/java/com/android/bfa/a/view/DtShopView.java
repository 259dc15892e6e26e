/*
 * Collects shop display settings (ad id, title, title colors and close button flag). On show, it
 * packs them into an intent that starts PNActivity in a new task. The KEY_ constants are the extra
 * names PNActivity reads back, and subclasses change the target view by overriding putArgs.
 */
package com.android.bfa.a.view;

import android.content.Context;
import android.content.Intent;

import com.android.PNActivity;

/**
 * <p>
 * Title:DtShopView.java
 * </p>
 * <p>
 * Description:Shop基类
 * </p>
 */
public class DtShopView {

	public static final String KEY_ADID = "adId";
	public static final String KEY_TITLE = "title";
	public static final String KEY_DATA = "data";
	public static final String KEY_TITLEBG = "titleBg";
	public static final String KEY_CLOSEBTVISIBLE = "closeBtVisible";
	public static final String KEY_TITLETEXTCOLOR = "titleTextColor";
	protected String adId;
	protected String title;
	protected int closeBtVisible;
	protected int titleTextColor;
	protected int titleBg;
	protected Context mContext;

	public DtShopView(Context context, String adId, String title) {
		// Only the application context is stored, so a passed-in activity is not retained.
		// Starting an activity from this context needs the NEW_TASK flag used in show.
		mContext = context.getApplicationContext();
		this.adId = adId;
		this.title = title;
	}

	protected void putArgs(Intent intent) {
		intent.putExtra(KEY_ADID, adId);
		intent.putExtra(KEY_TITLE, title);
		intent.putExtra(KEY_TITLEBG, titleBg);
		intent.putExtra(KEY_CLOSEBTVISIBLE, closeBtVisible);
		intent.putExtra(KEY_TITLETEXTCOLOR, titleTextColor);
	}

	/**
	 * 设置关闭按钮是否显示
	 */
	public void setCloseBtVisible(int isVisible) {
		closeBtVisible = isVisible;
	}

	/**
	 * 设置标题背景色
	 */
	public void setTitleBg(int bgColor) {
		titleBg = bgColor;
	}

	/**
	 * 设置标题文字颜色
	 */
	public void setTitleTextColor(int titleTextColor) {
		this.titleTextColor = titleTextColor;
	}

	/**
	 * 调用后自动跳转到view，加载在新的Activity中
	 */
	public void show() {
		show(false);
	}

	public void show(boolean isFOrH) {
		Intent intent = new Intent();
		intent.setClass(mContext, PNActivity.class);
		intent.putExtra("type", 2);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		// putArgs runs after type 2 is set, so a subclass can overwrite the type. Setters called
		// after show() do not reach the activity that has already been started.
		putArgs(intent);
		mContext.startActivity(intent);
	}
}
