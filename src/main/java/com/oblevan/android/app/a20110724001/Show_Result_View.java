/*
 * Shows the text for one menu entry, with an ad banner and a back button. The one-based
 * "position_index" extra from Courtship_Menu_View selects an element of the string array
 * value_all, shifted down by one. The ad is added and requested before the rest of the screen is
 * set up. The scroll area's size and top padding come from fixed values passed through cpub, and
 * the back button finishes the activity.
 */
package com.oblevan.android.app.a20110724001;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import org.screen.manager.ChangePubClass;

public class Show_Result_View extends Activity {

	ChangePubClass cpub = null;
	float density = 0;
	TextView tview 	       = null;
	int position_index = 0;
	ScrollView scroll_view = null;
	TextView biaotview	   = null;
	Button btnReturn	   = null;
	LinearLayout linear_scrollview= null;
	ImageView imview	   = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Must precede setContentView, because window features cannot be requested afterwards.
		this.hiddenInfoTitle();
		DisplayMetrics dm = this.getApplicationContext().getResources().getDisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		density = dm.density;
		cpub = new ChangePubClass(this,density);
		
		setContentView(R.layout.show_result_layout);
		
		Intent resultIntent = getIntent();
		btnReturn = (Button)this.findViewById(R.id.sub_btn_return);
		linear_scrollview = (LinearLayout)findViewById(R.id.linear_scrollview);
		// The banner is appended to result_panel after any children the layout already gives it.
		this.guanggao();
		
		this.initBackground();
		
		// Only the top padding is set, pushing the scroll area down by linear_scrollview_y after
		// it passes through cpub.
		linear_scrollview.setPadding(0, (int)cpub.changeOneDimensionForY(coordinate.linear_scrollview_y), 0, 0);
		
		btnReturn.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					btnReturn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
				} else if(event.getAction() == MotionEvent.ACTION_UP) {
					// Finishing returns to the menu list, which was left running beneath this
					// screen.
					Show_Result_View.this.finish();
					btnReturn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
				}
				return false;
			}
		});
		
		imview = (ImageView)findViewById(R.id.linear_mulu);
		
		/*传递参数*/
		/*
		 * 默认值：0
		 * 来源：Courtship_Menu_View类
		 * 目的：确定哪一个菜单项被选定了
		 * */
		position_index = resultIntent.getIntExtra("position_index", position_index);
		
		/*文本内容控件*/
		scroll_view = (ScrollView)findViewById(R.id.scroll_view);
		biaotview = (TextView)findViewById(R.id.biaotview);
		ViewGroup.LayoutParams ll = scroll_view.getLayoutParams();
		/*设置滚动条的整体长、宽*/
		ll.width = (int)cpub.changeOneDimensionForX(400.0f);
		ll.height = (int)cpub.changeOneDimensionForY(580);
		scroll_view.setLayoutParams(ll);
		/*显示的窗口内容*/
		tview = (TextView)this.findViewById(R.id.tview);
		// The index is one-based, so position_index 3 reads value_all[2]. If the extra is absent,
		// the default 0 gives index -1, and the array access throws.
		tview.setText(this.getResources().
				getStringArray(R.array.value_all)[position_index-1]);
	}
	
	/**
	 * hiddenInfoTitle
	 * 隐藏掉Activity头部的标留
	 */
	protected void hiddenInfoTitle() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	/**
	 * onKeyUp
	 * 键盘事件
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-up handling is left entirely to the default behaviour.
		return super.onKeyUp(keyCode, event);
	}
	
	public void initBackground() {
		btnReturn.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
	}
	
	public void guanggao() {
		LinearLayout layout = (LinearLayout)findViewById(R.id.result_panel);
		// A banner-sized AdView is built with the ad unit id stored in the string resource
		// guanggao.
		AdView adView = new AdView(this, AdSize.BANNER, getResources().getString(R.string.guanggao));
		layout.addView(adView);
		// 请求广告
		AdRequest request = new AdRequest();
		// The request is sent as a normal, non-test request.
		request.setTesting(false);
		adView.loadAd(request);
	}
}
