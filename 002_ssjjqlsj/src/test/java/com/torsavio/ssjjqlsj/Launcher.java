package com.torsavio.ssjjqlsj;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the app under Robolectric as its host would: MainActivity through its lifecycle, a click
 * on btnBilling, back, and the log printed. Run with mvn -q test -Dtest=Launcher.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().findViewById(R.id.btnBilling).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		controller.get().onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		controller.pause().stop().destroy();
	}

}
