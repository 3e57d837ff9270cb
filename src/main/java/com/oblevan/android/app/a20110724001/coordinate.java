/*
 * Holds design-time layout values as public static floats: the main screen's three button offsets,
 * the menu list's top and bottom padding, and the result text's top offset. Each screen passes
 * these through its cpub before using them as padding, and none of them are final, so any code can
 * change them for all screens.
 */
package com.oblevan.android.app.a20110724001;

import android.app.Activity;

public class coordinate extends Activity{
	/**
	 * 主菜单界面的控件的位置
	 * */
	public static float main_start_x = 173.0f;
	public static float main_start_y = 430.0f;
	
	public static float main_more_x  = 173.0f;
	public static float main_more_y	 = 539.0f;
	
	public static float main_about_x = 410.0f;
	public static float main_about_y = 730.0f;
	
	/**
	 * 	菜单列表
	 * */
	public static float listView_top  = 88.0f;
	public static float listView_bottom = 87.0f;
	
	/**
	 * 	内容界面
	 * */
	public static float linear_scrollview_y	 = 40.0f;
}
