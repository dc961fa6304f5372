/*
 * Receives platform responses from the SDK supporter it builds and forwards them to the
 * ThirdpartyHelper. The one exception is the platform-extras request, which it answers itself. The
 * constructor hands itself to the new supporter as the response object. requestPlatformExtras
 * gathers device details from the helper into a line-based string and sends it back under the same
 * message code.
 */
package com.valroza.support;

import android.content.Context;
import android.util.Log;

import com.valroza.support.yijiesdk.ValroZaSupportYijieSDK;
import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;

public class ThirdpartyResponseSupporter implements ThirdpartyResponse {
	public ThirdpartyResponseSupporter(Context context, ThirdpartyHandler handler, ThirdpartyHelper helper, String[] args) {
		// A null argument array is replaced with an empty one before it reaches the supporter.
		new ValroZaSupportYijieSDK().create(context, this, handler, helper, args == null ? new String[0] : args);
	}
	
	@Override
	public void handlePlatformResponse(int messageCode, String data, int extra) {
		
		
		switch(messageCode) {
		case ThirdpartySupporter.INIT_PLATFORM_EXTRAS:
			requestPlatformExtras();
			break;
		default:
			// Forwarding is skipped when no helper is set.
			if (ThirdpartySupporter.getThirdpartyHelper() != null)
			ThirdpartySupporter.getThirdpartyHelper().thirdpartyPlatformResponse(messageCode, data, extra);
			break;
		}
	}
	
	public void requestPlatformExtras(){
		
		String IMEI = "";
		String[] version = { "", "", "" }; // mingyi version, ganga version, android version 
		String displayMetrics = "";
		if (ThirdpartySupporter.getThirdpartyHelper() != null) {
			IMEI = ThirdpartySupporter.getThirdpartyHelper().getIMEI(); 
			version = ThirdpartySupporter.getThirdpartyHelper().getVersion();
			displayMetrics = ThirdpartySupporter.getThirdpartyHelper().getDisplayMetrics();
		}
		
		// Each value sits on its own CRLF-terminated line. Without a helper the device fields stay
		// empty, and the string is only logged, not sent.
		String extras = "yijie"
					+ "\r\n" + "yijie" // 渠道标识
					+ "\r\n" + "Android" // 系统标识
					+ "\r\n" + IMEI // 设备UUID
					+ "\r\n" + version[2] // Android版本号
					+ "\r\n" + displayMetrics // 分辨率
					+ "\r\n" + version[1] // 客户端版本号
					+ "\r\n" + "AndroidMacNil" +
					"\r\n" ;	
		// Spaces become "&nbsp;", so a value such as "1080 x 1920" is sent as
		// "1080&nbsp;x&nbsp;1920".
		extras = extras.replaceAll(" ","&nbsp;");
		Log.i("extras : ", extras);
		if (ThirdpartySupporter.getThirdpartyHelper() != null)
			ThirdpartySupporter.getThirdpartyHelper().thirdpartyPlatformResponse(ThirdpartySupporter.INIT_PLATFORM_EXTRAS, extras, 0);
	}
	
}
