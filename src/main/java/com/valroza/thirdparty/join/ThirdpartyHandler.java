package com.valroza.thirdparty.join;

/**
 * The game's side of the platform: the exit dialog and the replies to the scripts.
 */
public interface ThirdpartyHandler {
	public void showExitDialog();

	public void sendMessage(int code);

	public void handlePlatformResponse(int messageCode, String data, int extra);
}
