/*
 * Shows a splash layout, then fades it out and moves on to Courtship_Manager_View. onCreate builds
 * a one-second fade and starts a worker thread. That thread only posts a message delayed by one
 * second to the main-thread handler. The handler starts the fade, so the splash is fully visible
 * for about one second and fades over the next. When the fade ends, this activity finishes and
 * launches the main screen. The back key is swallowed so the sequence cannot be cut short.
 */
package com.oblevan.android.app.a20110724001;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import org.screen.manager.ChangePubClass;

public class Courtship_Loading extends Activity implements Runnable
{
	private static final String TAG = Courtship_Loading.class.getSimpleName();
	ChangePubClass cpub = null;
	float density = 0;
	private Animation animation;
	private View layout;
	
	/**
	 * The Handler is created during field initialisation on the main thread, so handleMessage runs
	 * there and may safely start a view animation.
	 */
	private Handler handler = new Handler()
	{
		@Override
		public void handleMessage(Message msg)
		{
			super.handleMessage(msg);
			
			layout.startAnimation(animation);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// This must run before setContentView, since requestWindowFeature is rejected after
		// content is set.
		this.hiddenInfoTitle();
		
		/*获取屏幕分辨率宽和高*/
		DisplayMetrics dm = this.getApplicationContext().getResources().getDisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		density = dm.density;
		cpub = new ChangePubClass(Courtship_Loading.this,density);
		
		/*装载画面*/
		setContentView(R.layout.courtship_loading_layout);
		
		final Intent intent = new Intent(this, Courtship_Manager_View.class);
		
		layout = findViewById(R.id.loading_main_layout);
		// Opacity goes from 1 (opaque) to 0 (invisible) over 1000 ms.
		animation = new AlphaAnimation(1, 0);
		animation.setDuration(1000);
		// fillAfter keeps the layout invisible after the last frame instead of snapping back to
		// opaque before the next screen appears.
		animation.setFillAfter(true);
		animation.setAnimationListener(new Animation.AnimationListener(){

			@Override
			public void onAnimationStart(Animation animation)
			{
				
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				System.gc();
				// The handler and layout references are dropped, so nothing else touches this
				// screen once it is leaving.
				handler = null;
				layout = null;
				// The loading screen is finished before the next start, so it never stays on the
				// back stack.
				finish();
				startActivity(intent);
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{
				
			}
			
		});
		new Thread(this).start();
	}
	
	@Override
	public void run()
	{
		try
		{
			// The message carries no data. Its only job is to hand control back to the UI thread
			// after one second.
			handler.sendEmptyMessageDelayed(0, 1000);
		}
		catch(Exception e)
		{
			Log.e(TAG, e.getMessage(),e);
		}
		
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// The first back press is consumed and ignores the splash. Held-key repeats fall through
		// to the default handling.
		if ( (keyCode == KeyEvent.KEYCODE_BACK)&&
				(event.getRepeatCount() == 0))
		{
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	
	protected void hiddenInfoTitle()
	{
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
	}
	
}
