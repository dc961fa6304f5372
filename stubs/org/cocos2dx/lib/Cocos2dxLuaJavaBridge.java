/*
 * Stand-in for the cocos2d-x engine's Lua bridge: there is no Lua VM, so each call is logged
 * (tag Cocos2dxLuaJavaBridge) to show what reached Lua.
 */
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxLuaJavaBridge {
	private static final String TAG = "Cocos2dxLuaJavaBridge";

	public static void callLuaFunctionWithString(int luaFunctionId, String value) {
		Log.i(TAG, "function " + luaFunctionId + ": " + value);
	}

	public static void releaseLuaFunction(int luaFunctionId) {
		Log.i(TAG, "function " + luaFunctionId + " released");
	}
}
