package com.valroza.thirdparty.join;

/**
 * Receives the platform's replies before they are handed on to the game.
 */
public interface ThirdpartyResponse {
	public void handlePlatformResponse(int messageCode, String data, int extra);
}
