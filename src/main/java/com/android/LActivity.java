/*
 * Shows a view built by a plugin. onCreate reads the intent extras, asks PluginLoader for a host
 * view and then for the content view inside it, and finishes the activity when any step yields
 * nothing. The back key is first offered to the plugin's content view through a reflective invoke.
 * onDestroy releases the host view, so hostView and contentView are the state shared across these
 * callbacks.
 */
package com.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.android.lbda.core.loader.PluginLoader;

/**
 * <p>
 * Title：LActivity.java
 * </p>
 * <p>
 * Description：通过插件加载视图的Activity
 * </p>
 */
public class LActivity extends Activity {

	/**
	 * Plugin objects are held as Object because they are only reached through PluginLoader calls.
	 * contentView stays null when onCreate finishes early.
	 */
	private Object hostView, contentView;
	private int type;

	/**
	 * 处里返回按钮
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// The back key code goes to the plugin view's dispatchKeyEvent. Only a non-null true
			// result consumes the event; otherwise the normal dispatch below runs.
			Object rc = PluginLoader.getInstance().invoke(contentView, "dispatchKeyEvent", new Object[] { event.getKeyCode() });
			if (rc != null)
				if ((Boolean) rc)
					return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null)
			if (intent.getExtras() != null) {
				Bundle bundle = intent.getExtras();
				type = bundle.getInt("type", -1);
				if (bundle.getInt("full", -1) == 1)
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
				// requestWindowFeature must be called before setContentView, so it runs here ahead
				// of any view creation.
				requestWindowFeature(Window.FEATURE_NO_TITLE);
				if (PluginLoader.getInstance().getPlugin() != null) {
					// Only type 2 builds a view. A missing type (-1) or any other value falls
					// through to finish().
					if (type == 2) {
						String adId = bundle.getString("aid");
						String title = bundle.getString("title");
						int titleBg = bundle.getInt("titleBg");
						int isCloseVisible = bundle.getInt("isCloseVisible");
						int titleTextColor = bundle.getInt("titleTextColor");
						hostView = PluginLoader.getInstance().createView(this, adId, title);
						if (hostView != null) {
							PluginLoader.getInstance().setTitleBg(hostView, titleBg);
							PluginLoader.getInstance().setCloseVisible(hostView, isCloseVisible);
							PluginLoader.getInstance().setTitleTextColor(hostView, titleTextColor);
							contentView = PluginLoader.getInstance().getView(hostView);
							if (contentView != null) {
								setContentView((View) contentView);
								// Returning here skips the finish() below, which every failed path
								// reaches.
								return;
							}
						}
					}
				}
			}
		finish();
	}

	@Override
	protected void onDestroy() {
		// The host view is destroyed whenever the plugin created one, with or without a content view.
		if (hostView != null)
			PluginLoader.getInstance().destroy(hostView);
		super.onDestroy();
	}
}
