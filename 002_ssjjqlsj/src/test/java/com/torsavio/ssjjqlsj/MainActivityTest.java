/*
 * Runs MainActivity through setup and checks what the user sees: a toast for each btnBilling
 * result and the activity finishing on back. payStatusCode is set before each click to choose the
 * pay center's answer.
 */
package com.torsavio.ssjjqlsj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.duoku.platform.single.DKPlatform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app from its start: the SDK starts, btnBilling pays for the shipped billing point, back exits.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void startPayAndExit() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity activity = controller.get();
		// Setup reached DKPlatform, which logs under its own tag.
		assertFalse(ShadowLog.getLogsForTag("DKPlatform").isEmpty());

		DKPlatform.payStatusCode = 3011;
		activity.findViewById(R.id.btnBilling).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());

		DKPlatform.payStatusCode = 3010;
		activity.findViewById(R.id.btnBilling).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// The success toast carries gift's produceName from the shipped asset.
		assertEquals("新手礼包", ShadowToast.getTextOfLatestToast());

		activity.onBackPressed();
		shadowOf(Looper.getMainLooper()).idle();
		// The exit answer is success, so exitHandler called finish.
		assertTrue(activity.isFinishing());
	}

}
