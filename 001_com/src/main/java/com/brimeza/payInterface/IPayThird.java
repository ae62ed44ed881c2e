/*
 * Declares what a payment backend provides: class loading and setup, the Activity lifecycle hooks
 * a host forwards, paying for one ThirdPayInfo, and queries for type, version and init state.
 * Callers pass a Handler where they expect an answer.
 */
package com.brimeza.payInterface;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.info.ThirdPayInfo;

/**
 * A third-party payment implementation, as ThirdPay drives it.
 */
public interface IPayThird {

	boolean init(Context context, Handler callback);

	void start(Activity activity, Handler callback);

	void exit(Activity activity, Handler callback);

	void onResume(Activity activity);

	void onPause(Activity activity);

	/**
	 * PayUtils.getPayInfo builds an info only when a payCode is present and returns null
	 * otherwise.
	 */
	void pay(Activity activity, ThirdPayInfo info, Handler callback);

	void onAttachedToWindow();

	boolean isInit();

	String getPayVersion();

	void initData(Context context);

	void onActivityResult(int requestCode, int resultCode, Intent data);

	void onNewIntent(Activity activity, Intent data);

	String getPayType();

	void getOrderDetail(Activity activity, int requestId, Handler callback);

	void onDestroy(Activity activity);

	void onStart(Activity activity);

	void onStop(Activity activity);

	void onRetart(Activity activity);

	void initDex(Context context);

}
