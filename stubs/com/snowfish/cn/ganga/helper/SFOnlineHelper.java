/*
 * Stand-in for the channel's sign-in and billing SDK, which no registry serves. Each call is
 * logged (tag SFOnlineHelper). Sign-in takes the account from the system property
 * sfonline.account (userId|productCode|channelId|token) and fails without one; payment answers
 * unpaid and the exit has no SDK screen, unless a test's own call sets the switches below.
 */
package com.snowfish.cn.ganga.helper;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class SFOnlineHelper {
	private static final String TAG = "SFOnlineHelper";
	/** Set only by a test: the payment goes through. */
	public static boolean paid = false;
	/** Set only by a test: the SDK shows its own exit screen. */
	public static boolean sdkExitScreen = false;
	private static SFOnlineLoginListener sLoginListener;

	public static void onCreate(Activity activity) {
		Log.i(TAG, "onCreate");
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void onRestart(Activity activity) {
		Log.i(TAG, "onRestart");
	}

	public static void onStop(Activity activity) {
		Log.i(TAG, "onStop");
	}

	public static void onDestroy(Activity activity) {
		Log.i(TAG, "onDestroy");
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		Log.i(TAG, "setLoginListener");
		sLoginListener = listener;
	}

	public static void login(Activity activity, String customParams) {
		String account = System.getProperty("sfonline.account");
		Log.i(TAG, "login " + account);
		if (account == null) {
			sLoginListener.onLoginFailed("no account", customParams);
			return;
		}
		String[] fields = account.split("\\|");
		sLoginListener.onLoginSuccess(new SFOnlineUser(fields[0], fields[1], fields[2], fields[3]), customParams);
	}

	public static void logout(Activity activity, String customParams) {
		Log.i(TAG, "logout");
		sLoginListener.onLogout(customParams);
	}

	public static void pay(Context context, int price, String itemName, int count, String callBackInfo,
			String callBackUrl, SFOnlinePayResultListener listener) {
		Log.i(TAG, "pay " + price + " " + itemName + " " + count + " " + callBackInfo + " " + callBackUrl);
		if (paid)
			listener.onSuccess("paid");
		else
			listener.onFailed("unpaid");
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		Log.i(TAG, "exit");
		if (sdkExitScreen)
			listener.onSDKExit(true);
		else
			listener.onNoExiterProvide();
	}

	public static void setRoleData(Context context, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		Log.i(TAG, "setRoleData " + roleId + " " + roleName + " " + roleLevel + " " + zoneId + " " + zoneName);
	}

	public static void setData(Context context, String key, String value) {
		Log.i(TAG, "setData " + key + " " + value);
	}
}
