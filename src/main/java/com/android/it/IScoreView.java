package com.android.it;

/**
 * The plugin's score wall, shown by PNActivity; it offers what a shop wall does.
 */
public interface IScoreView extends IShopView {
}
