package com.util;

import android.util.Log;

/**
 * Writes the library's log lines under one tag.
 */
public class LogUtil {

	private static final String TAG = "ThirdPay";

	public static void i(String msg) {
		Log.i(TAG, msg);
	}

	public static void e(String msg) {
		Log.e(TAG, msg);
	}

}
