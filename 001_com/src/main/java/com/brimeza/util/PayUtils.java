package com.brimeza.util;

import android.app.Activity;
import android.os.Handler;

import com.brimeza.ThirdDataCenter;
import com.info.ThirdPayInfo;

import java.util.Map;

/**
 * Billing-point lookup and the messages that tell the game a payment's result.
 */
public class PayUtils {

	public static final int PAY_SUCCESS = 1;

	public static final int PAY_FAIL = 2;

	public static final int PAY_CANCEL = 3;

	/**
	 * A new info for the billing point held by ThirdDataCenter, or null for an unknown point.
	 */
	public static ThirdPayInfo getPayInfo(Activity activity, String payPoint) {
		return getPayInfo(activity, ThirdDataCenter.payPoints.get(payPoint));
	}

	/**
	 * A new info from the map's payCode, price, produceName and cpParam, or null when the map is
	 * null or has no payCode.
	 */
	public static ThirdPayInfo getPayInfo(Activity activity, Map<String, String> params) {
		if (params == null || params.get("payCode") == null) {
			return null;
		}
		ThirdPayInfo info = new ThirdPayInfo();
		info.payCode = params.get("payCode");
		info.price = params.get("price");
		info.produceName = params.get("produceName");
		info.cpParam = params.get("cpParam");
		return info;
	}

	public static void sendPaySuccessMessage(Handler callback, String msg) {
		callback.sendMessage(callback.obtainMessage(PAY_SUCCESS, msg));
	}

	public static void sendPayFailMessage(Handler callback, String msg) {
		callback.sendMessage(callback.obtainMessage(PAY_FAIL, msg));
	}

	public static void sendPayCancelMessage(Handler callback, String msg) {
		callback.sendMessage(callback.obtainMessage(PAY_CANCEL, msg));
	}

	public static boolean hasAddThirdSdk(String className) {
		try {
			Class.forName(className);
			return true;
		} catch (ClassNotFoundException e) {
			return false;
		}
	}

}
