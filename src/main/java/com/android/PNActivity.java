/*
 * Hosts a plugin-built shop, score or web view inside its own activity. onCreate validates the
 * intent extras through haveRequireArgs, which also fills the type, fullScreen, adId, title and
 * data fields, and then picks initShop, initScore or showWebView by type. Each of these creates a
 * plugin class by name through PluginLoader.newInstance with a matching constructor signature, and
 * finishes the activity when the instance is null. Subclasses can swap the plugin classes by
 * overriding the three class-name getters.
 */
package com.android;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.bfa.a.view.DtShopView;
import com.android.bfa.core.loader.PluginLoader;
import com.android.it.IScoreView;
import com.android.it.IShopView;
import com.android.it.IWebView;

/**
 * <p>
 * Title：PNActivity.java
 * </p>
 * <p>
 * Description：Activity模式显示shop、score、webview等
 * </p>
 */

public class PNActivity extends Activity {

	private IScoreView scoreView;
	private IShopView shopView;
	private IWebView webView;
	private int type, fullScreen;
	private String adId, title, data;

	/**
	 * 设置Webview
	 */
	private void showWebView() {
		Class<?>[] classArgument = { Context.class, String.class };
		Object[] objectArgument = { this, data };
		// The plugin class needs a (Context, String) constructor. data may be null here because
		// haveRequireArgs does not require it.
		webView = (IWebView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getWebViewClsName());
		if (webView != null) {
			View view = webView.getView();
			if (view != null) {
				setContentView(view);
				webView.show();
			}
		} else
			finish();
	}

	protected Bundle getArgs() {
		return getIntent().getExtras();
	}

	protected String getScoreClsName() {
		return "com.android.a.Sc";
	}

	protected String getShopClsName() {
		return "com.android.a.Sh";
	}

	protected String getWebViewClsName() {
		return "com.android.a.Wb";
	}

	/**
	 * 判断是否有必要参数传进来
	 */
	protected boolean haveRequireArgs() {
		if (getIntent() != null)
			if (getIntent().getExtras() != null) {
				Bundle bundle = getIntent().getExtras();
				type = bundle.getInt("type", -1);
				fullScreen = bundle.getInt("full", -1);
				adId = bundle.getString(DtShopView.KEY_ADID);
				title = bundle.getString(DtShopView.KEY_TITLE);
				data = bundle.getString(DtShopView.KEY_DATA);
				// Required extras are a type other than -1, an ad id and a title; data and full
				// are optional. For example, extras holding type 3, adId and title but no data
				// return true.
				if (type != -1)
					if (adId != null)
						if (title != null)
							return true;
			}
		return false;
	}

	protected void initScore() {
		Class<?>[] classArgument = { Context.class, String.class, String.class };
		Object[] objectArgument = { this, adId, title };
		scoreView = (IScoreView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getScoreClsName());
		if (scoreView != null) {
			// Int extras that are missing read as 0 from getInt.
			scoreView.setCloseBtVisible(getArgs().getInt(DtShopView.KEY_CLOSEBTVISIBLE));
			scoreView.setTitleBg(getArgs().getInt(DtShopView.KEY_TITLEBG));
			scoreView.setTitleTextColor(getArgs().getInt(DtShopView.KEY_TITLETEXTCOLOR));
			View view = scoreView.getView();
			if (view != null) {
				setContentView(view);
				scoreView.show();
			}
		} else
			finish();
	}

	/**
	 * 初始化view
	 */
	protected void initShop() {
		Class<?>[] classArgument = { Context.class, String.class, String.class };
		Object[] objectArgument = { this, adId, title };
		shopView = (IShopView) PluginLoader.getInstance().newInstance(classArgument, objectArgument, getShopClsName());
		if (shopView != null) {
			shopView.setCloseBtVisible(getArgs().getInt(DtShopView.KEY_CLOSEBTVISIBLE));
			shopView.setTitleBg(getArgs().getInt(DtShopView.KEY_TITLEBG));
			shopView.setTitleTextColor(getArgs().getInt(DtShopView.KEY_TITLETEXTCOLOR));
			View view = shopView.getView();
			if (view != null) {
				setContentView(view);
				shopView.show();
			} else
				finish();
		} else
			finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (haveRequireArgs()) {
			if (fullScreen == 1)
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			// The no-title feature is requested before any init method calls setContentView, as
			// the window requires.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			// 2：shop，3：score，4：webview
			if (type == 2)
				initShop();
			else if (type == 3)
				initScore();
			else if (type == 4)
				showWebView();
		} else
			finish();
	}

	@Override
	protected void onDestroy() {
		// The else-if releases at most one view, and the score view is checked first.
		if (scoreView != null)
			scoreView.onDestroy();
		else if (shopView != null)
			shopView.onDestroy();
		super.onDestroy();
	}
}
