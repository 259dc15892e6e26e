/*
 * Adds the paster's own view and a close-visibility flag to the IView lifecycle.
 */
package com.android.it;

import android.view.View;

/**
 * The plugin's paster view behind PasterView.
 */
public interface IPView extends IView {

	View getView();

	void setCloseVisible(int closeVisible);
}
