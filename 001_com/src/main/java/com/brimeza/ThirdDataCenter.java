package com.brimeza;

import android.content.Context;

import com.util.LogUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Holds the billing points that the game hands to ThirdPay.setThirdData().
 */
public class ThirdDataCenter {

	/**
	 * Billing point name to its payCode, price, produceName and cpParam.
	 */
	public static Map<String, Map<String, String>> payPoints = new HashMap<String, Map<String, String>>();

	/**
	 * Replaces the billing points held with those of data, a JSON object keyed by billing point.
	 * Bad JSON is logged and the points held stay.
	 */
	public static void parseThirdData(Context context, String data) {
		try {
			JSONObject json = new JSONObject(data);
			Map<String, Map<String, String>> points = new HashMap<String, Map<String, String>>();
			for (Iterator<String> names = json.keys(); names.hasNext();) {
				String name = names.next();
				JSONObject point = json.getJSONObject(name);
				Map<String, String> values = new HashMap<String, String>();
				for (Iterator<String> keys = point.keys(); keys.hasNext();) {
					String key = keys.next();
					values.put(key, point.getString(key));
				}
				points.put(name, values);
			}
			payPoints = points;
			LogUtil.i("计费点信息解析完毕，共" + points.size() + "个");
		} catch (JSONException e) {
			LogUtil.e("计费点信息解析失败：" + e.getMessage());
		}
	}

}
