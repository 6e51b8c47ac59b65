/*
 * Stand-in for Google Analytics (no registry serves it; analytics services are not rebuilt): it
 * hands out trackers and takes the activity reports, and sends nothing anywhere.
 */
package com.google.android.gms.analytics;

public class Tracker {
	Tracker() {
	}
}
