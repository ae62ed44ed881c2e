package com.brimeza.util;

import com.info.ThirdPayInfo;

/**
 * Builds the order ids of payments.
 */
public class RequestUtil {

	private static int sequence;

	/**
	 * The payCode, then the time and a sequence number, so that each call gives another id.
	 */
	public static synchronized String buildReqId(ThirdPayInfo info) {
		sequence++;
		return info.payCode + System.currentTimeMillis() + sequence;
	}

}
