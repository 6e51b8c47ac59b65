/*
 * Stand-in for Google's mobile ads (no registry serves them; ad services are not rebuilt). No ad
 * ever fills: nothing is shown and no listener is called.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
	public AdView(final Context pContext) {
		super(pContext);
	}

	public void setAdUnitId(final String pAdUnitId) {
	}

	public void setAdSize(final AdSize pAdSize) {
	}

	public void loadAd(final AdRequest pAdRequest) {
	}
}
