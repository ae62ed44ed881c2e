package com.info;

/**
 * One billing point as handed to the payment implementation.
 */
public class ThirdPayInfo {

	public String orderId;

	public String payCode;

	public String price;

	public String produceName;

	public String cpParam;

	@Override
	public String toString() {
		return "ThirdPayInfo{orderId=" + orderId + ", payCode=" + payCode + ", price=" + price
				+ ", produceName=" + produceName + ", cpParam=" + cpParam + "}";
	}

}
