/*
 * Connects a game screen to ThirdPay. Class loading runs in attachBaseContext; onCreate loads
 * billing points from assets/third_data.json and starts the SDK. Each btnBilling click pays, and
 * every lifecycle and intent callback is forwarded. Pay and exit results come back on two
 * main-looper Handlers, and back leaves the screen only through exitHandler.
 */
package com.torsavio.ssjjqlsj;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.Toast;

import com.ThirdPay;
import com.brimeza.util.PayUtils;
import com.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * The game's start: hands the billing points to ThirdPay, starts the SDK, pays with btnBilling and
 * exits through the SDK on back.
 */
public class MainActivity extends Activity {

	/**
	 * The billing point of assets/third_data.json that btnBilling buys.
	 */
	private static final String PAY_POINT = "gift";

	/**
	 * Shows the text the result carries, whatever its code; on success the tests see the product
	 * name.
	 */
	private final Handler payHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			Toast.makeText(MainActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
			LogUtil.i("支付结果：" + msg.what + " " + msg.obj);
		}
	};

	/**
	 * Only PAY_SUCCESS finishes the activity, so a failed or cancelled exit keeps the game open.
	 */
	private final Handler exitHandler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			LogUtil.i("退出结果：" + msg.what + " " + msg.obj);
			if (msg.what == PayUtils.PAY_SUCCESS) {
				finish();
			}
		}
	};

	@Override
	protected void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		// This runs before onCreate, so loading is done before any other ThirdPay call.
		ThirdPay.initDex(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		// Billing points go in before init, start and any click, so that pay can find PAY_POINT.
		ThirdPay.setThirdData(this, readAsset("third_data.json"));
		ThirdPay.init(this, payHandler);
		ThirdPay.start(this, payHandler);
		findViewById(R.id.btnBilling).setOnClickListener(v -> ThirdPay.pay(this, PAY_POINT, payHandler));
	}

	private String readAsset(String name) {
		try (InputStream in = getAssets().open(name); Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes the whole file a single token.
			return scanner.useDelimiter("\\A").next();
		} catch (IOException e) {
			LogUtil.e("读取计费点信息失败：" + e.getMessage());
			// An unreadable asset gives an empty string, which is not valid JSON.
			return "";
		}
	}

	@Override
	public void onBackPressed() {
		// super is not called, so finishing waits for exitHandler.
		ThirdPay.exit(this, exitHandler);
	}

	@Override
	protected void onStart() {
		super.onStart();
		ThirdPay.onStart(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		ThirdPay.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		ThirdPay.onPause(this);
	}

	@Override
	protected void onStop() {
		super.onStop();
		ThirdPay.onStop(this);
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		ThirdPay.onReStart(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		ThirdPay.onDestroy(this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		ThirdPay.onNewIntent(this, intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		ThirdPay.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		new ThirdPay().onAttachedToWindow();
	}

}
