/*
 * Stand-in for the Baidu single-player game SDK's settings, which no registry serves.
 */
package com.duoku.platform.single;

public class DKPlatformSettings {

	public enum SdkMode {
		SDK_PAY
	}

}
