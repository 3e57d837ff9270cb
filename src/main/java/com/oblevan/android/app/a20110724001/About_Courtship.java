/*
 * Shows the "more" screen full-screen with no title bar. Its close image finishes the activity,
 * which returns the user to the main screen that opened it.
 */
package com.oblevan.android.app.a20110724001;

import android.app.Activity;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import org.screen.manager.ChangePubClass;

public class About_Courtship extends Activity
{
	ChangePubClass cpub = null;
	float density = 0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// The window features are requested before setContentView, because requestWindowFeature
		// fails once content has been added.
		this.hiddenInfoTitle();
		
		/*获取屏幕分辨率宽和高*/
		DisplayMetrics dm = this.getApplicationContext().getResources().getDisplayMetrics();
		// The metrics are refreshed from the default display, and their density is handed to cpub,
		// which later lookups use.
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		density = dm.density;
		cpub = new ChangePubClass(About_Courtship.this,density);
		
		setContentView(R.layout.more_layout);
		
		ImageView lifeImg = (ImageView)findViewById(R.id.life_close_img);
		lifeImg.setOnClickListener(new View.OnClickListener()
		{
			
			@Override
			public void onClick(View v)
			{
				// A garbage collection is requested just before the screen is closed.
				System.gc();
				About_Courtship.this.finish();
			}
		});
		
	}
	
	protected void hiddenInfoTitle()
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
