/*
 * Stand-in for the Baidu single-player game SDK, which no registry serves. Each call answers at
 * once through its callback; the pay center answers unpaid unless a test sets payStatusCode.
 */
package com.duoku.platform.single;

import android.app.Activity;
import android.util.Log;

import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;

public class DKPlatform {

	private static final String TAG = "DKPlatform";

	private static final DKPlatform instance = new DKPlatform();

	/**
	 * The status code the pay center answers with: 3011, unpaid, unless a test's own call sets
	 * another.
	 */
	public static int payStatusCode = 3011;

	public static DKPlatform getInstance() {
		return instance;
	}

	public void init(Activity activity, boolean isLandscape, DKPlatformSettings.SdkMode mode, Object arg3,
			Object arg4, Object arg5, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_status_code\":0}");
	}

	public void bdgameInit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_status_code\":0}");
	}

	public void bdgameExit(Activity activity, IDKSDKCallBack callback) {
		callback.onResponse("{\"function_status_code\":0}");
	}

	public void resumeBaiduMobileStatistic(Activity activity) {
		Log.i(TAG, "statistic resume: " + activity.getClass().getName());
	}

	public void pauseBaiduMobileStatistic(Activity activity) {
		Log.i(TAG, "statistic pause: " + activity.getClass().getName());
	}

	public void invokePayCenterActivity(Activity activity, GamePropsInfo props, Object arg2, Object arg3,
			Object arg4, Object arg5, Object arg6, IDKSDKCallBack callback) {
		Log.i(TAG, "pay center: " + props);
		callback.onResponse("{\"function_status_code\":" + payStatusCode + "}");
	}

}
