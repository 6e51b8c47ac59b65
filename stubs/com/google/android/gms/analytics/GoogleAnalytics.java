/*
 * Stand-in for Google Analytics (no registry serves it; analytics services are not rebuilt): it
 * hands out trackers and takes the activity reports, and sends nothing anywhere.
 */
package com.google.android.gms.analytics;

import android.app.Activity;
import android.content.Context;

public final class GoogleAnalytics {
	private static GoogleAnalytics sInstance;

	private GoogleAnalytics() {
	}

	public static synchronized GoogleAnalytics getInstance(final Context pContext) {
		if (sInstance == null) {
			sInstance = new GoogleAnalytics();
		}
		return sInstance;
	}

	public Tracker newTracker(final String pTrackingId) {
		return new Tracker();
	}

	public void reportActivityStart(final Activity pActivity) {
	}

	public void reportActivityStop(final Activity pActivity) {
	}
}
