/*
 * Runs the main menu screen with three image buttons: start, more and about. onCreate places each
 * button's container by padding taken from coordinate and passed through cpub. It sets the idle
 * images, then wires touch listeners that show a pressed image on DOWN and act on UP. Start opens
 * Courtship_Menu_View, more opens About_Courtship, and about shows a full-screen AlertDialog
 * subclass built later in onCreate. This screen is never finished by its buttons, so back from
 * either child returns here. The dialog closes on its cancel button, any touch, or the back key.
 */
package com.oblevan.android.app.a20110724001;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.screen.manager.ChangePubClass;

public class Courtship_Manager_View extends Activity{

	ChangePubClass cpub = null;
	float density = 0;
	Button start_btn	   = null;
	Button more_btn		   = null;
	Button about_btn	   = null;
	LinearLayout linear_layout = null;
	LinearLayout linear_layout02 = null;
	LinearLayout main_about	= null;
	
	AlertDialog about_dialog = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		// Title removal and fullscreen must come before setContentView.
		this.hiddenInfoTitle();
		
		/*获取屏幕分辨率宽和高*/
		DisplayMetrics dm = this.getApplicationContext().getResources().getDisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		density = dm.density;
		cpub = new ChangePubClass(Courtship_Manager_View.this,density);
		
		setContentView(R.layout.courtship_manager_layout);
		
		start_btn    	   = (Button)findViewById(R.id.start_btn);
		more_btn     	   = (Button)findViewById(R.id.more_btn);
		about_btn    	   = (Button)findViewById(R.id.about_btn);
		linear_layout  	   = (LinearLayout)findViewById(R.id.linear_layout);
		linear_layout02	   = (LinearLayout)findViewById(R.id.linear_layout02);
		main_about		   = (LinearLayout)findViewById(R.id.main_about);
		
		// Each container's left and top padding positions its button. The two values go through
		// cpub and are cast to int, which drops any fraction, for example 12.9 becomes 12.
		linear_layout.setPadding((int)cpub.changeOneDimensionForY(coordinate.main_start_x), 
				(int)cpub.changeOneDimensionForY(coordinate.main_start_y), 0, 0);
		
		linear_layout02.setPadding((int)cpub.changeOneDimensionForY(coordinate.main_more_x), 
				(int)cpub.changeOneDimensionForY(coordinate.main_more_y), 0, 0);
		
		main_about.setPadding((int)cpub.changeOneDimensionForY(coordinate.main_about_x), 
				(int)cpub.changeOneDimensionForY(coordinate.main_about_y), 0, 0);
		
		// The button fields must be assigned before this call, because initBackground dereferences
		// them.
		this.initBackground();
		start_btn.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				// Only DOWN and UP change the image; MOVE, CANCEL and other actions leave the
				// current one. Returning false leaves the event unconsumed, so the button's own
				// touch handling still runs.
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					start_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.start_hover));
				} else if(event.getAction() == MotionEvent.ACTION_UP){
					// The menu list is opened without finishing this screen, so its back button
					// returns here.
					startActivity(new Intent(Courtship_Manager_View.this, Courtship_Menu_View.class));
					start_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.start_link));
				}
				return false;
			}
		});
		
		more_btn.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					more_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.more_hover));
				} else if(event.getAction() == MotionEvent.ACTION_UP) {
					startActivity(new Intent(Courtship_Manager_View.this, About_Courtship.class));
					more_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.more_link));
				}
				return false;
			}
		});
		
		about_btn.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					about_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_hover));
				} else if(event.getAction() == MotionEvent.ACTION_UP) {
					about_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_link));
					// about_dialog is read when the touch happens, not when the listener is
					// registered. Its assignment further down in onCreate is therefore in place
					// before any touch can arrive.
					about_dialog.show();
				}
				return false;
			}
		});
		
		// The overridden onCreate runs when the dialog is first shown. That is when the about
		// layout, cancel button and background image are set up, using the outer cpub.
		about_dialog = new AlertDialog(Courtship_Manager_View.this){

			@Override
			protected void onCreate(Bundle savedInstanceState) {
				super.onCreate(savedInstanceState);
				getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
						WindowManager.LayoutParams.FLAG_FULLSCREEN);
				setContentView(R.layout.about_dialog);
				final Button cancel_btn = (Button)findViewById(R.id.cancel_btn);
				ImageView image_view = (ImageView)findViewById(R.id.image_view);
				cancel_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.cancel_link));
				cancel_btn.setOnTouchListener(new View.OnTouchListener() {
					
					@Override
					public boolean onTouch(View v, MotionEvent event) {
						if(event.getAction() == MotionEvent.ACTION_DOWN) {
							cancel_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.cancel_hover));
						} else if(event.getAction() == MotionEvent.ACTION_UP) {
							cancel_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.cancel_link));
							// cancel dismisses the dialog and leaves the main screen underneath
							// unchanged.
							cancel();
						}
						return false;
					}
				});
				
				image_view.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_background));
			}
			
			// Any touch that reaches the dialog closes it, whether or not it lands on the cancel
			// button.
			@Override
			public boolean onTouchEvent(MotionEvent event) {
				cancel();
				return super.onTouchEvent(event);
			}
			
			@Override
			public boolean onKeyDown(int keyCode, KeyEvent event) {
				// Back cancels the dialog explicitly and still passes the key to the default
				// dialog handling.
				if(KeyEvent.KEYCODE_BACK == keyCode) {
					cancel();
				}
				return super.onKeyDown(keyCode, event);
			}
		};
	}
	
	/**
	 * Sets the unpressed images. The touch listeners restore these same images on UP.
	 */
	public void initBackground() {
		start_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.start_link));
		more_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.more_link));
		about_btn.setBackgroundDrawable(cpub.initDrawable(R.drawable.about_link));
	}
	
	protected void hiddenInfoTitle() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
}
