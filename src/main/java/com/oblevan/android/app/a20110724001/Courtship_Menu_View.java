/*
 * Shows the table of contents as a list and opens Show_Result_View for the chosen entry. onCreate
 * reads the entries from the raw XML resource menulist through FileToolUtil and copies their names
 * into an array for an ArrayAdapter. A row click sends the one-based row number as the extra
 * "position_index". The list's padding comes from coordinate via cpub, and the back button
 * finishes this screen.
 */
package com.oblevan.android.app.a20110724001;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.util.List;

import org.screen.manager.ChangePubClass;

public class Courtship_Menu_View extends Activity{
	
	ChangePubClass cpub    = null;
	float density = 0;
	Button btn_fanhui      = null;
	private ListView listView;
	LinearLayout linearlist	   = null;
	ImageView imview	   = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		this.hiddenInfoTitle();
		
		/*获取屏幕分辨率宽和高*/
		DisplayMetrics dm = this.getApplicationContext().getResources().getDisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);
		
		density = dm.density;
		cpub = new ChangePubClass(Courtship_Menu_View.this,density);
		
		// If parsing fails, getMessageFromRaw returns null, and the menuList.size() call below
		// then throws.
		FileToolUtil ftoolutil = new FileToolUtil();
		List<FMenuItem> menuList = ftoolutil.getMessageFromRaw(this.getResources(), R.raw.menulist);
		String[] itemMenu = new String[menuList.size()];
		// Names are copied in document order, so array index i is list row i, and the click
		// position maps to the same entry.
		for(int i = 0; i < menuList.size(); i++) {
			FMenuItem menuItem = menuList.get(i);
			itemMenu[i] = menuItem.getMenuItemName();
		}
		
		setContentView(R.layout.courtship_menu_layout);
		listView = (ListView)findViewById(R.id.menu_list_view);
		linearlist = (LinearLayout)findViewById(R.id.linearlist);
		
		imview = (ImageView)findViewById(R.id.linear_mulu);
		
		imview.setBackgroundDrawable(cpub.initDrawable(R.drawable.mulu));
		
		// A String adapter shows one text row per menu name in the platform's
		// simple_expandable_list_item_1 layout.
		listView.setAdapter(new ArrayAdapter<String>(Courtship_Menu_View.this, 
			       android.R.layout.simple_expandable_list_item_1, itemMenu));
		
		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view,
					int position, long id) {
				Intent resultIntent = new Intent(Courtship_Menu_View.this, Show_Result_View.class);
				// The position is shifted to one-based. The first row, position 0, sends 1, and
				// Show_Result_View subtracts 1 again to index its string array.
				resultIntent.putExtra("position_index", position+1);
				startActivity(resultIntent);

			}
		});
		// Only top and bottom padding are set, leaving room for the header image and back button;
		// the values go through cpub and are truncated to int.
		linearlist.setPadding(0, (int)cpub.changeOneDimensionForY(coordinate.listView_top), 0, 
				(int)cpub.changeOneDimensionForY(coordinate.listView_bottom));
		
		btn_fanhui    = (Button)findViewById(R.id.btnfanhui);
		
		// Runs after btn_fanhui is looked up, because it sets that button's idle image.
		this.initBackground();
		
		btn_fanhui.setOnTouchListener(new View.OnTouchListener() {
			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN) {
					btn_fanhui.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_hover));
				} else if(event.getAction() == MotionEvent.ACTION_UP){
					// Back finishes this list and returns to the main menu that opened it.
					Courtship_Menu_View.this.finish();
					btn_fanhui.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
				}
				return false;
			}
		});
	}
	
	/**
	 * hiddenInfoTitle
	 * 隐藏标题栏并全屏显示
	 */
	protected void hiddenInfoTitle() {
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
	}
	
	/**
	 * Sets the unpressed back image, which the touch listener restores on UP.
	 */
	public void initBackground() {
		btn_fanhui.setBackgroundDrawable(cpub.initDrawable(R.drawable.back_link));
	}
}
