package com.oblevan.android.app.a20110724001;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README), kept out of the test run by its name: it launches the app as
 * tapping its icon does, lets the main looper run, and prints the name of each activity that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void tapTheIcon() throws Exception {
		Context app = RuntimeEnvironment.getApplication();
		// This is null when no launcher activity is declared, and then nothing is printed.
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Stops once an activity starts no other within about ten seconds of looper time.
		while (next != null) {
			Activity shown = Robolectric.buildActivity(
					Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
			System.out.println(shown.getClass().getSimpleName());
			next = null;
			// The real sleep gives other threads time to post; the idle runs what they posted.
			for (int i = 0; i < 100 && next == null; i++) {
				Thread.sleep(10);
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
				next = shadowOf(shown).getNextStartedActivity();
			}
		}
	}
}
