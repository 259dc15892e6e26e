/*
 * Stand-in for the ad service's plugin: the score wall that PNActivity shows.
 */
package com.android.a;

import android.content.Context;

import com.android.it.IScoreView;

public class Sc extends Sh implements IScoreView {

	public Sc(Context context, String adId, String title) {
		super(context, adId, title);
	}
}
