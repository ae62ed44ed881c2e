/*
 * Drives ThirdPay end to end against DKPlatform under Robolectric. Each Handler message is
 * collected as "what:obj", and the main looper is idled so that posted results arrive before the
 * asserts. Every test starts from a single billing point, gift, set in setUp, and payStatusCode
 * chooses what the pay center answers.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.brimeza.util.PayUtils;
import com.duoku.platform.single.DKPlatform;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * ThirdPay as a game calls it, through PayBaidu and the SDK stand-in back to the Handler.
 */
@RunWith(RobolectricTestRunner.class)
public class ThirdPayTest {

	/**
	 * Messages are kept in arrival order, so one string comparison checks both the code and the
	 * text.
	 */
	private final List<String> messages = new ArrayList<String>();

	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			messages.add(msg.what + ":" + msg.obj);
		}
	};

	private Activity activity;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(Activity.class).create().get();
		// gift has no cpParam, so that field of its info stays null.
		ThirdPay.setThirdData(activity, "{\"gift\":{\"payCode\":\"001\",\"price\":\"6\",\"produceName\":\"礼包\"}}");
	}

	private String payGift(int statusCode) {
		DKPlatform.payStatusCode = statusCode;
		messages.clear();
		ThirdPay.pay(activity, "gift", handler);
		// Posted messages run only when the looper idles, so an assert before this would see none.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, messages.size());
		return messages.get(0);
	}

	@Test
	public void payForBillingPointMapsEachStatusCode() {
		// 3010 reports success with the point's produceName as its text, while 4000, a code with
		// no mapping of its own, falls to fail.
		assertEquals(PayUtils.PAY_SUCCESS + ":礼包", payGift(3010));
		assertEquals(PayUtils.PAY_FAIL + ":购买失败", payGift(3011));
		assertEquals(PayUtils.PAY_CANCEL + ":玩家取消支付", payGift(3012));
		assertEquals(PayUtils.PAY_FAIL + ":未知情况", payGift(4000));
	}

	@Test
	public void unknownPointOnlyFailsAndNeverReachesSdk() {
		ThirdPay.setThirdData(activity, "{\"gold\":{\"payCode\":\"002\"}}");
		ShadowLog.clear();
		ThirdPay.pay(activity, "gift", handler);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[" + PayUtils.PAY_FAIL + ":计费点信息为空...]", messages.toString());
		// DKPlatform logs every pay center call, so an empty log means pay stopped before reaching
		// the SDK.
		assertTrue(ShadowLog.getLogsForTag("DKPlatform").isEmpty());
	}

	@Test
	public void payWithMapNeedsPayCode() {
		DKPlatform.payStatusCode = 3010;
		Map<String, String> params = new HashMap<String, String>();
		params.put("produceName", "金币");
		// The first call lacks a payCode and fails like an unknown point; the same map then
		// succeeds once payCode is added.
		ThirdPay.pay(activity, params, handler);
		params.put("payCode", "003");
		ThirdPay.pay(activity, params, handler);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[" + PayUtils.PAY_FAIL + ":计费点信息为空..., " + PayUtils.PAY_SUCCESS + ":金币]", messages.toString());
	}

	@Test
	public void exitAnswersSuccess() {
		ThirdPay.exit(activity, handler);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("[" + PayUtils.PAY_SUCCESS + ":百度sdk退出成功...]", messages.toString());
	}

	@Test
	public void detectsSdkAndNamesPayType() {
		// isInit reports true both with and without a context after setUp.
		assertTrue(ThirdPay.isInit());
		assertTrue(ThirdPay.isInit(activity));
		assertEquals("baidu", ThirdPay.getThirdPayType());
		assertFalse(PayUtils.hasAddThirdSdk("com.duoku.platform.single.Missing"));
	}

}
