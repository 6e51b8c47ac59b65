/*
 * Stand-in for Google's mobile ads (no registry serves them; ad services are not rebuilt). No ad
 * ever fills: nothing is shown and no listener is called.
 */
package com.google.android.gms.ads;

public final class AdRequest {
	private AdRequest() {
	}

	public static final class Builder {
		public Builder addTestDevice(final String pDeviceId) {
			return this;
		}

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
