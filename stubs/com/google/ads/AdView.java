// Stand-in for the ad SDK's AdView (com.google.ads): only what the app calls. It asks no network;
// loadAd shows a plain placeholder banner with the ad unit id.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class AdView extends TextView {
	private final String adUnitId;

	public AdView(Activity activity, AdSize adSize, String adUnitId) {
		super(activity);
		this.adUnitId = adUnitId;
		float density = activity.getResources().getDisplayMetrics().density;
		setLayoutParams(new ViewGroup.LayoutParams((int)(adSize.width * density),
				(int)(adSize.height * density)));
	}

	public void loadAd(AdRequest request) {
		setBackgroundColor(Color.rgb(0x37, 0x47, 0x4F));
		setTextColor(Color.WHITE);
		setGravity(Gravity.CENTER);
		setText("Ad " + adUnitId + (request.testing ? " (test)" : ""));
	}
}
