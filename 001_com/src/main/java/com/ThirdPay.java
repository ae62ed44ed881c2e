/*
 * Static front end that forwards app lifecycle, init, exit and payment calls to one IPayThird
 * implementation and logs each step. The implementation comes from ThirdPayFactory the first time
 * getInstance runs and is kept in a static field, so later calls reach that same object. The
 * payment calls first build a ThirdPayInfo from a pay point or a parameter map and give it a
 * request id, then pass it on. When no pay info can be built, the failure goes to the caller's
 * Handler instead.
 */
package com;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.info.ThirdPayInfo;
import com.brimeza.ThirdDataCenter;
import com.brimeza.ThirdPayFactory;
import com.brimeza.payInterface.IPayThird;
import com.brimeza.util.PayUtils;
import com.brimeza.util.RequestUtil;
import com.util.LogUtil;

import java.util.Map;

/**
 * 统一调用第三方类的工具类
 */
public class ThirdPay {

	/**
	 * Cached implementation; null until the first getInstance call and only assigned there.
	 */
	private static IPayThird pay;

	public static void exit(Activity activity, Handler callback) {
		LogUtil.i("执行第三方的退出...");
		getInstance().exit(activity, callback);
	}

	public static IPayThird getInstance() {
		// The factory is consulted only while the field is null; after that the same object serves
		// every static method here.
		if (pay == null) {
			pay = ThirdPayFactory.getThirdPay();
		}
		return pay;
	}

	public static void getOrderDetail(Activity activity, int requestId, Handler callback) {
		LogUtil.i("进行补单：" + requestId);
		getInstance().getOrderDetail(activity, requestId, callback);
	}

	public static String getThirdPayType() {
		return getInstance().getPayType();
	}

	public static void init(Context context, Handler callback) {
		LogUtil.i("进行第三方的初始化...");
		getInstance().init(context, callback);
		LogUtil.i("执行初始化完毕...");
	}

	public static void initDex(Context context) {
		LogUtil.i("在attachBaseContext()进行第三方的初始化...");
		getInstance().initDex(context);
		LogUtil.i("attachBaseContext() 执行初始化完毕...");
	}

	public static boolean isInit() {
		return getInstance().isInit();
	}

	/**
	 * Same result as isInit(), but it also logs whether the third-party SDK was found, so call it
	 * where that trace is wanted.
	 */
	public static boolean isInit(Context context) {
		boolean init = getInstance().isInit();
		if (!init) {
			LogUtil.i("没有加入第三方jar包");
		} else {
			LogUtil.i("已加入第三方jar包，开始执行初始化");
		}
		return init;
	}

	public static void onActivityResult(int requestCode, int resultCode, Intent data) {
		LogUtil.i("执行第三方onActivityResult");
		getInstance().onActivityResult(requestCode, resultCode, data);
	}

	public static void onDestroy(Activity activity) {
		LogUtil.i("执行第三方onDestroy");
		getInstance().onDestroy(activity);
	}

	public static void onNewIntent(Activity activity, Intent data) {
		LogUtil.i("执行第三方onNewIntent");
		getInstance().onNewIntent(activity, data);
	}

	public static void onPause(Activity activity) {
		LogUtil.i("执行第三方onPause");
		getInstance().onPause(activity);
	}

	public static void onReStart(Activity activity) {
		LogUtil.i("执行第三方onReStart");
		getInstance().onRetart(activity);
	}

	public static void onResume(Activity activity) {
		LogUtil.i("执行第三方onResume");
		getInstance().onResume(activity);
	}

	public static void onStart(Activity activity) {
		LogUtil.i("执行第三方onStart");
		getInstance().onStart(activity);
	}

	public static void onStop(Activity activity) {
		LogUtil.i("执行第三方onStop");
		getInstance().onStop(activity);
	}

	/**
	 * Delegates to the five-argument overload with both extras set to null.
	 */
	public static void pay(Activity activity, String payPoint, Handler callback) {
		pay(activity, payPoint, null, null, callback);
	}

	public static void pay(Activity activity, String payPoint, String extra1, String extra2, Handler callback) {
		LogUtil.i("进行第三方支付...");
		ThirdPayInfo payInfo = PayUtils.getPayInfo(activity, payPoint);
		// A null result means no pay info exists for this pay point; the Handler gets a fail
		// message and the implementation's pay is never called.
		if (payInfo == null) {
			PayUtils.sendPayFailMessage(callback, "计费点信息为空...");
			LogUtil.i("计费点信息为空....");
		} else {
			// orderId is overwritten with an id built from the info itself, replacing whatever
			// PayUtils put there.
			payInfo.orderId = RequestUtil.buildReqId(payInfo);
			LogUtil.i("生成的requestId为:" + payInfo.orderId);
			LogUtil.i("支付信息为：" + payInfo.toString());
			getInstance().pay(activity, payInfo, callback);
		}
	}

	/**
	 * Same flow as the pay-point overload, but the info is resolved from a key-value map and the
	 * generated id is not logged.
	 */
	public static void pay(Activity activity, Map<String, String> params, Handler callback) {
		LogUtil.i("进行新第三方支付...");
		ThirdPayInfo payInfo = PayUtils.getPayInfo(activity, params);
		if (payInfo == null) {
			PayUtils.sendPayFailMessage(callback, "计费点信息为空...");
			LogUtil.i("计费点信息为空....");
		} else {
			payInfo.orderId = RequestUtil.buildReqId(payInfo);
			LogUtil.i("支付信息为：" + payInfo.toString());
			getInstance().pay(activity, payInfo, callback);
		}
	}

	/**
	 * Passes raw third-party data to ThirdDataCenter; the cached implementation is not involved.
	 */
	public static void setThirdData(Context context, String data) {
		ThirdDataCenter.parseThirdData(context, data);
	}

	public static void start(Activity activity, Handler callback) {
		LogUtil.i("执行第三方的start方法...");
		getInstance().start(activity, null);
	}

	/**
	 * Unlike the other members this is an instance method, so it needs a ThirdPay object to call
	 * it.
	 */
	public void onAttachedToWindow() {
		LogUtil.i("执行第三方onAttachedToWindow");
		getInstance().onAttachedToWindow();
	}

}
