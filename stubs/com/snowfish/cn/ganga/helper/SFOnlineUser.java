/*
 * Stand-in for the channel SDK's signed-in user.
 */
package com.snowfish.cn.ganga.helper;

public class SFOnlineUser {
	private final String channelUserId;
	private final String productCode;
	private final String channelId;
	private final String token;

	SFOnlineUser(String channelUserId, String productCode, String channelId, String token) {
		this.channelUserId = channelUserId;
		this.productCode = productCode;
		this.channelId = channelId;
		this.token = token;
	}

	public String getChannelUserId() {
		return channelUserId;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getChannelId() {
		return channelId;
	}

	public String getToken() {
		return token;
	}
}
