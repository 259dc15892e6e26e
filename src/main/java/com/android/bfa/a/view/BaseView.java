/*
 * Base for plugin-backed ad views. Subclasses fill the protected view field in their constructors,
 * and each public method forwards to it only when it is non-null.
 */
package com.android.bfa.a.view;

import com.android.it.IShowListener;
import com.android.it.IView;

/**
 * <p>
 * Title：BaseView.java
 * </p>
 * <p>
 * Description：DToffer的基类
 * </p>
 */
public abstract class BaseView {

	protected IView view;

	/**
	 * 关闭view
	 */
	public void close() {
		if (view != null) {
			view.close();
		}
	}

	protected abstract String getClsName();

	/**
	 * 加载是否成功
	 */
	public boolean isLoadSuccess() {
		return view != null ? view.isLoadSuccess() : false;
	}

	/**
	 * 加载广告资源
	 */
	public void load() {
		if (view != null) {
			view.load();
		}
	}

	/**
	 * @param listener
	 *            设置展示监听
	 */
	public void setShowListener(IShowListener listener) {
		if (view != null) {
			// A null listener is dropped rather than passed to the plugin view.
			if (listener != null) {
				view.setShowListener(listener);
			}
		}
	}

	/**
	 * 展示的时候调用
	 */
	public void show() {
		if (view != null) {
			view.show();
		}
	}
}
