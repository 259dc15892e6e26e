/*
 * Tests pass it as a lambda that receives true when the plugin's load succeeds.
 */
package com.android.it;

/**
 * 接口调用的回调：the plugin calls it when a load ends.
 */
public interface CustomCallBack {

	void onLoaded(boolean isSuccess);
}
