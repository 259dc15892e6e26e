package com.android.it;

/**
 * Kept by SDK for the plugin.
 */
public interface IScoreChange {
}
