/*
 * Chooses the payment implementation: getThirdPay logs and returns the array entry at a constant
 * index, which is currently the single PayBaidu instance.
 */
package com.brimeza;

import com.brimeza.baidu.PayBaidu;
import com.brimeza.payInterface.IPayThird;
import com.util.LogUtil;

public class ThirdPayFactory {

	/**
	 * Must stay below the length of payTypes, or getThirdPay throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private final static int payTypeIndex = 0;// 修改此值选择支付方式

	/**
	 * The entries are created once when the class loads, so every getThirdPay call returns the
	 * same object.
	 */
	private final static IPayThird[] payTypes = new IPayThird[] {
		new PayBaidu(),
	};

	public static IPayThird getThirdPay() {
		LogUtil.i("使用的支付方式为：" + payTypes[payTypeIndex].getClass().getName());
		LogUtil.i("使用的支付版本为：" + payTypes[payTypeIndex].getPayVersion());
		return payTypes[payTypeIndex];
	}

}
