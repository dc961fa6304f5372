/*
 * Static methods let Lua reach Java. Platform requests go to the running Cocos2dxActivity.
 * Platform responses return as one delimited string to the single Lua function stored by
 * registerScriptHandler.
 */
package com.raldanex.lua;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;

public class LuaJavaBridge {
	
	 private static int sluaFunc = 0;
	public static int addTwoNumbers(int a, int b) {
		return a + b;
	}
	public static void callbackLua(String msg, int callback) {
		Cocos2dxLuaJavaBridge.callLuaFunctionWithString(
                callback, "success");
        // The callback is released right after its one call, so each callback id works only once.
        Cocos2dxLuaJavaBridge.releaseLuaFunction(callback);
	}
	
	public static void registerScriptHandler (final String title, final int function) {
		LuaJavaBridge.sluaFunc = function;
	}
	
	public static void handlePlatformRequest(final int requestId, final int messageCode, final String data) {
		thirdPartyHandlePlatformRequest(requestId, messageCode, data);
	}
	
	public static void handlePlatformResponse(final int code, final String data, final int extra) {
		// Zero means no handler is registered, and any response arriving before registration is
		// dropped. A null data becomes empty, so code 5, data null and extra 0 give "5||||||0".
		if (sluaFunc != 0) {
			Cocos2dxLuaJavaBridge.callLuaFunctionWithString(sluaFunc, code+"|||"+(data==null?"":data)+"|||"+extra);
		}
	}
	
	public static void handleopenURL(final String url)

	{
		
	}
	
	public static void thirdPartyHandlePlatformRequest(final int id, final int messageCode, final String data) {
		Cocos2dxActivity activity = (Cocos2dxActivity) Cocos2dxHelper.getActivity();
		activity.handlePlatformRequest(id, messageCode, data);

	}
	
};
