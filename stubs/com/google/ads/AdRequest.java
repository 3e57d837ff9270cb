// Stand-in for the ad SDK's AdRequest (com.google.ads): only what the app calls. No ads are served.
package com.google.ads;

public class AdRequest {
	boolean testing;

	public void setTesting(boolean testing) {
		this.testing = testing;
	}
}
