// Stand-in for the ad SDK's AdSize (com.google.ads): only what the app calls. No ads are served.
package com.google.ads;

/**
 * A banner size in dp.
 */
public final class AdSize {
	public static final AdSize BANNER = new AdSize(320, 50);

	final int width;
	final int height;

	private AdSize(int width, int height) {
		this.width = width;
		this.height = height;
	}
}
