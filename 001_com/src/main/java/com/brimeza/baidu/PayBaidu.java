/*
 * Adapts the DKPlatform single-player SDK to IPayThird. start initialises the platform in pay
 * mode, using the activity's screen orientation, and calls bdgameInit once that init answers.
 * exit, onResume and onPause call the matching SDK methods. pay opens the SDK pay center and turns
 * its JSON status code into a success, cancel or fail message on the caller's Handler. isInit
 * records whether the SDK class is present, in a static flag that init later returns; most other
 * lifecycle hooks are empty.
 */
package com.brimeza.baidu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Handler;

import com.duoku.platform.single.DKPlatform;
import com.duoku.platform.single.DKPlatformSettings;
import com.duoku.platform.single.callback.IDKSDKCallBack;
import com.duoku.platform.single.item.GamePropsInfo;
import com.info.ThirdPayInfo;
import com.brimeza.payInterface.IPayThird;
import com.brimeza.util.PayUtils;
import com.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

public class PayBaidu implements IPayThird {

    private static final String PAY_TYPE = "baidu";

    /**
     * Returned by getPayVersion and logged by ThirdPayFactory when the implementation is chosen.
     */
    private static final String PAY_VERSION = "3.1.0";

    /**
     * Static, so it is shared by all instances; false until isInit() runs and finds the SDK class.
     */
    private static boolean isInit = false;

    @Override
    public boolean init(Context context, final Handler callback) {
        // Sets nothing up; it only returns the last result of isInit(), so it reads false unless
        // isInit() ran first. The SDK setup happens in start.
        return isInit;
    }

    /**
     * True only for ORIENTATION_LANDSCAPE; portrait and any other orientation value give false.
     */
    public static boolean isScreenOriatationLandscape(Context context) {
        return context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    public void start(final Activity activity, final Handler callback) {
        try {
            boolean is_horizontal = isScreenOriatationLandscape(activity);
            LogUtil.i("初始化 is_horizontal: " + is_horizontal);

            // bdgameInit is called only from inside this callback, so it always follows the
            // platform init response, whatever that response contains.
            DKPlatform.getInstance().init(activity, is_horizontal, DKPlatformSettings.SdkMode.SDK_PAY, null, null, null, new IDKSDKCallBack() {

                @Override
                public void onResponse(String response) {
                    LogUtil.i("DKPlatform init：" + response);
                    DKPlatform.getInstance().bdgameInit(activity,
                            new IDKSDKCallBack() {
                                @Override
                                public void onResponse(String response) {
                                    LogUtil.i("bggameInit successparamString:" + response);
                                }
                            });
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("baidu sdk 初始化失败");
        }
    }

    @Override
    public void exit(final Activity activity, final Handler callback) {
        try {
            // The success message is sent from the SDK callback whatever the response says; if
            // bdgameExit throws, the Handler gets no message at all.
            DKPlatform.getInstance().bdgameExit(activity, new IDKSDKCallBack()
            {
                @Override
                public void onResponse(String response)
                {
                    LogUtil.i("百度sdk bdgameExit info: " + response);
                    PayUtils.sendPaySuccessMessage(callback, "百度sdk退出成功...");
                    LogUtil.i("百度sdk退出成功...");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e("baidu sdk 退出失败");
        }
    }


    @Override
    public void onResume(Activity activity) {
        try {
            // Pairs with pauseBaiduMobileStatistic in onPause; failures are logged and do not
            // reach the caller.
            DKPlatform.getInstance().resumeBaiduMobileStatistic(activity);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void onPause(Activity activity) {
        try {
            DKPlatform.getInstance().pauseBaiduMobileStatistic(activity);
        } catch (Exception e) {
            e.printStackTrace();
            LogUtil.e(e.getLocalizedMessage());
        }
    }

    @Override
    public void pay(final Activity activity, ThirdPayInfo info, final Handler callback) {
        try {
            if(info != null) {
                final String payCode = info.payCode;
                final String price = info.price;
                final String produceName = info.produceName;
                // A null cpParam becomes "userdata", so GamePropsInfo always gets a non-null
                // user-defined value.
                String user_define = info.cpParam == null ? "userdata" : info.cpParam;

                GamePropsInfo gameProps = new GamePropsInfo(payCode, price, produceName, user_define);

                gameProps.setThirdPay("qpfangshua");

                DKPlatform.getInstance().invokePayCenterActivity(activity, gameProps, null, null, null, null, null,
                        new IDKSDKCallBack() {
                            public void onResponse(String response) {
                                LogUtil.i("pay onResponse: " + response);
                                try {
                                    JSONObject json = new JSONObject(response);
                                    // Example: {"function_status_code":3012} sends a cancel
                                    // message, and 3010 sends success carrying the product name.
                                    // Any code not listed, such as 3020, sends the fail message
                                    // "未知情况".
                                    int statusCode = json.getInt("function_status_code");
                                    if(statusCode == 3010) {
                                        PayUtils.sendPaySuccessMessage(callback, produceName);
                                    } else if(statusCode == 3015) {
                                        PayUtils.sendPayFailMessage(callback, "用户透传数据不合法");
                                    } else if(statusCode == 3013) {
                                        PayUtils.sendPayFailMessage(callback, "购买出现异常");
                                    } else if(statusCode == 3012) {
                                        PayUtils.sendPayCancelMessage(callback, "玩家取消支付");
                                    } else if(statusCode == 3011) {
                                        PayUtils.sendPayFailMessage(callback, "购买失败");
                                    } else if(statusCode == 3014) {
                                        PayUtils.sendPayFailMessage(callback, "玩家关闭支付中心");
                                    }else {
                                        PayUtils.sendPayFailMessage(callback, "未知情况");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        });
            } else {
                // A null info is only logged, and the Handler receives no message.
                LogUtil.e("pay info is null !!");
            }
        }
        catch (Exception e) {
            e.printStackTrace();

            LogUtil.e("支付失败");
            LogUtil.e(e.getMessage());
            PayUtils.sendPayFailMessage(callback, "支付失败");
        }
    }

    @Override
    public void onAttachedToWindow() {

    }

    @Override
    public boolean isInit() {
        // Recomputed on every call from the SDK class name and stored in the static flag that init
        // returns.
        isInit = PayUtils.hasAddThirdSdk("com.duoku.platform.single.DKPlatform");
        return isInit;
    }

    @Override
    public String getPayVersion() {
        return PAY_VERSION;
    }

    @Override
    public void initData(Context context) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onNewIntent(Activity activity, Intent data) {

    }

    @Override
    public String getPayType() {
        return PAY_TYPE;
    }

    @Override
    public void getOrderDetail(Activity activity, int requestId, Handler callback) {

    }

    @Override
    public void onDestroy(Activity activity) {

    }

    @Override
    public void onStart(Activity activity) {

    }

    @Override
    public void onStop(Activity activity) {

    }

    /**
     * Reached through ThirdPay.onReStart; it does nothing for this SDK.
     */
    @Override
    public void onRetart(Activity activity) {

    }

    @Override
    public void initDex(Context context) {

    }
}
