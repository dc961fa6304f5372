package com.valroza.thirdparty.join;

/**
 * A request from the game's scripts to the third-party platform.
 */
public interface ThirdpartyRequest {
	public void handlePlatformRequest(int requestId, int requestCode, String content);
}
