/*
 * Stand-in for the channel SDK's sign-in listener.
 */
package com.snowfish.cn.ganga.helper;

public interface SFOnlineLoginListener {
	void onLoginFailed(String msg, Object customParams);

	void onLoginSuccess(SFOnlineUser user, Object customParams);

	void onLogout(Object customParams);
}
