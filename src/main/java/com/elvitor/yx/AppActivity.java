/*
 * Runs the Cocos2d-x game screen and connects it to a third-party platform layer and the Lua
 * scripts. onCreate passes this activity to a new ThirdpartyResponseSupporter, and pause, resume
 * and destroy events are forwarded to ThirdpartySupporter.getSupporter(). Platform requests go to
 * that supporter, while responses are relayed to Lua through LuaJavaBridge. Exiting runs finish,
 * then destory, which notifies the supporter, waits, and ends the process.
 */
package com.elvitor.yx;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Process;

import com.raldanex.lua.LuaJavaBridge;
import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.cocos2dx.lib.Cocos2dxHelper;

public class AppActivity extends Cocos2dxActivity implements
		ThirdpartyHandler, ThirdpartyHelper {

	@Override
	public void destory() {
		// The supporter is told of the exit before the base teardown runs.
		handlePlatformRequest(0, ThirdpartySupporter.SYS_EXIT_APPLICATION, "");
		super.destory();
		try {
			// Waits 500 ms after teardown before the process is ended; an interruption only prints
			// the trace and the exit continues.
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
		ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		am.restartPackage(getPackageName());
		// Ends the VM, so no code after this point runs.
		System.exit(0);
	}

	@Override
	public void finish() {
		super.finish();
		// Finishing the activity therefore always runs the full exit sequence and ends the
		// process.
		destory();
	}

	@Override
	public String getApplicationName() {
		return Cocos2dxHelper.SystemInfoHelper.getApplicationName();
	}

	@Override
	public String getDisplayMetrics() {
		return Cocos2dxHelper.SystemInfoHelper.getDisplayMetrics();
	}

	@Override
	public String getIMEI() {
		return Cocos2dxHelper.SystemInfoHelper.getIMEI();
	}

	@Override
	public String[] getVersion() {
		return Cocos2dxHelper.SystemInfoHelper.getVersion();
	}

	@Override
	public void handlePlatformRequest(int requestId, int requestCode, String param)
	{
		// Only CC_OPEN_URL_LAYOUT is handled here, with param used as the web view's address;
		// every other code is forwarded unchanged.
		if(requestCode == ThirdpartySupporter.CC_OPEN_URL_LAYOUT)
			this.openWebview(param);
		else {
			ThirdpartySupporter.getSupporter().handlePlatformRequest(requestId, requestCode, param);
		}
	}
	
	@Override
	public void handlePlatformResponse(int messageCode, String data, int extra) {
		// Relays to the same Lua entry point as thirdpartyPlatformResponse.
		LuaJavaBridge.handlePlatformResponse(messageCode, data, extra);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This activity fills all three callback roles; the app name is the only element of the
		// string array.
		new ThirdpartyResponseSupporter(this, this, this, new String[]{getString(R.string.app_name)});
	}
	
	@Override
    public Cocos2dxGLSurfaceView onCreateView() {
    	// The custom view adds Back-key handling on top of the base view.
    	Cocos2dxGLSurfaceView glSurfaceView = new LuaGLSurfaceView(this);
    	// RGB565, no alpha, 16-bit depth, 8-bit stencil
    	glSurfaceView.setEGLConfigChooser(5, 6, 5, 0, 16, 8);
        return glSurfaceView;
    }

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		ThirdpartySupporter.getSupporter().destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		ThirdpartySupporter.getSupporter().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		ThirdpartySupporter.getSupporter().resume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		super.onStop();
	}

	@Override
	public void sendMessage(int code) {
	}

	@Override
	public void showExitDialog() {
		showExitDialog("提示","是否退出游戏？","确定","取消");
	}

	@Override
	public void thirdpartyPlatformResponse(int messageCode, String data, int extra) {
		LuaJavaBridge.handlePlatformResponse(messageCode, data, extra);
	}

	@Override
	protected void toBack(boolean kill) {
		super.toBack(kill);
		
		// Lua is sent a logout notice before the process is killed.
		LuaJavaBridge.handlePlatformResponse(ThirdpartySupporter.CC_LOGOUTGAME, "", 0);
		Process.killProcess(Process.myPid());
	}
}
