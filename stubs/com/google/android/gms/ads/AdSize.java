/*
 * Stand-in for Google's mobile ads (no registry serves them; ad services are not rebuilt). No ad
 * ever fills: nothing is shown and no listener is called.
 */
package com.google.android.gms.ads;

public final class AdSize {
	public static final AdSize MEDIUM_RECTANGLE = new AdSize(300, 250);

	private AdSize(final int pWidth, final int pHeight) {
	}
}
