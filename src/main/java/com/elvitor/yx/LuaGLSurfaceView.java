/*
 * Supplies the game's GL view; pressing Back while a third-party handler is registered also sends
 * CC_EXIT_APPLICATION to the supporter.
 */
package com.elvitor.yx;

import android.content.Context;
import android.view.KeyEvent;

import com.valroza.thirdparty.join.ThirdpartySupporter;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

class LuaGLSurfaceView extends Cocos2dxGLSurfaceView {
	public LuaGLSurfaceView(Context context) 
	{
		super(context);
	}
	
	@Override
	public boolean onKeyDown(final int keyCode, KeyEvent event)
	{
		if(keyCode==KeyEvent.KEYCODE_BACK && ThirdpartySupporter.getThirdpartyHandler() != null)
			ThirdpartySupporter.getSupporter().handlePlatformRequest(0, ThirdpartySupporter.CC_EXIT_APPLICATION, "");
		// The base handling still runs in every case.
		return super.onKeyDown(keyCode, event);
	}
}
