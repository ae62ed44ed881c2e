/*
 * Stand-in for the Baidu single-player game SDK's callback, which no registry serves.
 */
package com.duoku.platform.single.callback;

public interface IDKSDKCallBack {

	void onResponse(String response);

}
