/*
 * Drives the main menu under Robolectric: each button is tapped and the test checks which activity
 * it asks for, or that the about dialog opens and its cancel button closes it, then checks
 * ChangePubClass scaling on Robolectric's screen.
 */
package com.oblevan.android.app.a20110724001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.screen.manager.ChangePubClass;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest {
	/** Presses and releases the view, as a finger does. */
	static void tap(View view) {
		// Both events use time 0 and point (1, 1); dispatching them reaches touch listeners as
		// well as click handling, which performClick would bypass.
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 1, 1, 0));
	}
	
	private static String tapAndReadNextActivity(int buttonId) {
		Courtship_Manager_View menu = Robolectric.setupActivity(Courtship_Manager_View.class);
		tap(menu.findViewById(buttonId));
		// Robolectric records started intents instead of launching them; this takes the oldest
		// one, and a tap that starts nothing fails here on null.
		return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
	}
	
	@Test
	public void startOpensTheTopicList() {
		assertEquals(Courtship_Menu_View.class.getName(), tapAndReadNextActivity(R.id.start_btn));
	}
	
	@Test
	public void moreOpensAboutCourtshipAndItsCloseImageFinishesIt() {
		assertEquals(About_Courtship.class.getName(), tapAndReadNextActivity(R.id.more_btn));
		About_Courtship more = Robolectric.setupActivity(About_Courtship.class);
		more.findViewById(R.id.life_close_img).performClick();
		assertTrue(more.isFinishing());
	}
	
	@Test
	public void aboutShowsTheDialogAndCancelClosesIt() {
		Courtship_Manager_View menu = Robolectric.setupActivity(Courtship_Manager_View.class);
		tap(menu.findViewById(R.id.about_btn));
		Dialog about = ShadowDialog.getLatestDialog();
		assertTrue(about.isShowing());
		tap(about.findViewById(R.id.cancel_btn));
		// Runs anything the tap posted to the main looper, such as the dismissal, before the
		// dialog is checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(about.isShowing());
	}
	
	@Test
	public void scalesDesignPixelsToTheScreen() {
		// Robolectric's screen is 320 x 470 against the 480 x 800 design screen.
		ChangePubClass cpub = new ChangePubClass(Robolectric.setupActivity(Courtship_Manager_View.class), 1f);
		// X scales by 320 / 480 = 2/3 and Y by 470 / 800 = 0.5875; the 0.01 tolerance absorbs
		// float rounding.
		assertEquals(115.33f, cpub.changeOneDimensionForX(coordinate.main_start_x), 0.01f);
		assertEquals(252.63f, cpub.changeOneDimensionForY(coordinate.main_start_y), 0.01f);
		Drawable start = cpub.initDrawable(R.drawable.start_link);
		// Scaled sizes are truncated: a design width of 134 gives 89.33 and so 89.
		assertEquals(89, start.getIntrinsicWidth());
		assertEquals(52, start.getIntrinsicHeight());
	}
}
