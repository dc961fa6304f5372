package com.valroza.thirdparty.join;

/**
 * Device and application information for the platform, and the way its replies reach the game.
 */
public interface ThirdpartyHelper {
	public String getApplicationName();

	public String getDisplayMetrics();

	public String getIMEI();

	/**
	 * Three entries: version code, client version and Android version.
	 */
	public String[] getVersion();

	public void thirdpartyPlatformResponse(int messageCode, String data, int extra);
}
