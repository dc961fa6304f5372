/*
 * Stand-in for the cocos2d-x engine's Cocos2dxHelper: the running activity and the system
 * information the game shell asks for.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;

public class Cocos2dxHelper {
	private static Activity sActivity;

	static void init(Activity activity) {
		sActivity = activity;
	}

	public static Activity getActivity() {
		return sActivity;
	}

	public static class SystemInfoHelper {
		public static String getApplicationName() {
			return sActivity.getApplicationInfo().loadLabel(sActivity.getPackageManager()).toString();
		}

		public static String getDisplayMetrics() {
			DisplayMetrics metrics = sActivity.getResources().getDisplayMetrics();
			return metrics.widthPixels + "*" + metrics.heightPixels;
		}

		/** The device's id, empty when there is none. */
		public static String getIMEI() {
			String id = Settings.Secure.getString(sActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
			return id == null ? "" : id;
		}

		/** Version code, version name and Android release. */
		public static String[] getVersion() {
			try {
				PackageInfo info = sActivity.getPackageManager().getPackageInfo(sActivity.getPackageName(), 0);
				return new String[] { String.valueOf(info.versionCode), info.versionName, Build.VERSION.RELEASE };
			} catch (NameNotFoundException e) {
				throw new IllegalStateException(e);
			}
		}
	}
}
