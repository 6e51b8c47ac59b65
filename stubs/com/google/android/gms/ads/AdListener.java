/*
 * Stand-in for Google's mobile ads (no registry serves them; ad services are not rebuilt). No ad
 * ever fills: nothing is shown and no listener is called.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}

	public void onAdClosed() {
	}
}
