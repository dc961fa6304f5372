/*
 * Stand-in for the channel SDK's exit listener.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineExitListener {
	void onSDKExit(boolean isOuterSdk);

	void onNoExiterProvide();
}
