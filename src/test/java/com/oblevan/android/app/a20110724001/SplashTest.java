/*
 * Checks the splash screen: Back is swallowed while it shows, and after at least two seconds of
 * looper time it finishes and asks for the main menu.
 */
package com.oblevan.android.app.a20110724001;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
	@Test
	public void splashSwallowsBackThenHandsOverToTheMainMenu() throws Exception {
		long launched = SystemClock.uptimeMillis();
		Courtship_Loading splash = Robolectric.setupActivity(Courtship_Loading.class);
		assertTrue(splash.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		// Robolectric's SystemClock follows this looper, so idleFor advances uptime as well.
		looper.idleFor(Duration.ofMillis(900));
		assertFalse(splash.isFinishing());
		// The delay is posted from the splash's own thread: give it real time to do so.
		for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
			// Each pass gives the splash's thread 10 ms of real time and the looper 100 ms; after
			// the first 900 ms, reaching 2000 ms takes 11 passes.
			Thread.sleep(10);
			looper.idleFor(Duration.ofMillis(100));
		}
		assertTrue(splash.isFinishing());
		assertTrue(SystemClock.uptimeMillis() - launched >= 2000);
		assertEquals(Courtship_Manager_View.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
	}
}
