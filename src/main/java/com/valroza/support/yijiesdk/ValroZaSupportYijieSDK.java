/*
 * Connects the game's platform requests to the SFOnlineHelper SDK. create runs the base setup and
 * then registers the login listener on the UI thread. handlePlatformRequest dispatches message
 * codes to login, logout, recharge, exit and role-data reporting. The activity lifecycle methods
 * forward to the SDK after the base class runs. Results go back through handlePlatformResponse
 * using the base class message codes, and pipe-separated request data is repacked into JSON for
 * SFOnlineHelper.setData.
 */
package com.valroza.support.yijiesdk;

import android.app.Activity;
import android.content.Context;

import com.valroza.thirdparty.join.ThirdpartyHandler;
import com.valroza.thirdparty.join.ThirdpartyHelper;
import com.valroza.thirdparty.join.ThirdpartyResponse;
import com.valroza.thirdparty.join.ThirdpartySupporter;
import com.snowfish.cn.ganga.helper.SFOnlineExitListener;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.snowfish.cn.ganga.helper.SFOnlineLoginListener;
import com.snowfish.cn.ganga.helper.SFOnlinePayResultListener;
import com.snowfish.cn.ganga.helper.SFOnlineUser;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class ValroZaSupportYijieSDK extends ThirdpartySupporter {
	public static String  ordereInfo;
	public String cpOrderId;
	 public String	twodata;
	 public String come_gold;
	 public String Free_gold;
	public String money;
	public String gameId;
	 public static String sResult;
	 public String[] initData;
	 private Boolean initinfo = false;
	@Override
	public void create(Context context, ThirdpartyResponse response,
			ThirdpartyHandler handler, ThirdpartyHelper helper, String[] args) {
		super.create(context, response, handler, helper, args);
		
		// This runs after super.create because initPlatformSDK works from getContext() rather than
		// from its context parameter.
		initPlatformSDK(context, args);
	}
	@Override
	public void destroy() {
		super.destroy();
		
		SFOnlineHelper.onDestroy((Activity)getContext());
	}
	final int OPEN_URL=190;//处理第三方平台请求：openurl
	
	@Override
	public void handlePlatformRequest(int requestId, int messageCode, String data) {
		// The platform and the account manager share one handler; entering the game is ignored;
		// unknown codes go to the base class.
		switch(messageCode)
		{	
			case LOGIN:
			platformLogin();
			
			break;
			case LOGIN_AGAIN:
			platformAccountAgainLogin();
			
			break;
			case LOGOUT:
			      platformAccountLogout();
			
				break;
			case ENTERPLATFORM:
			case PLATFORM_ACCOUNT_MANAGER:
				platformAccountManager();
				
			break;
			case PLATFORMRECHARGE:
				platformRecharge(data);
				break;
			case REGISTER:
				platformRegister(data);
				break;
				case ENTERED_THE_GAME:
					break;
			case	CC_EXIT_APPLICATION:
				platformApplicationExit();
				break;
				case CC_GAME_DAYA_TRACKING: // enter server
					// A JSONException here is printed and swallowed, and none of these reporting
					// codes sends a response.
					try {
					callExtendInfoSubmit(data);
						} catch (JSONException e) {
					e.printStackTrace();
						}
				break;
				case CC_ROLE_CREATION:
					try {
					mRoleCreation(data);
						} catch (JSONException e) {
					e.printStackTrace();
						}
					break;
				case CC_ROLE_UPGRADE:
					try {
					mRoleUpgrade(data);
						} catch (JSONException e) {
					e.printStackTrace();
						}
					break;
				default:
					super.handlePlatformRequest(requestId, messageCode, data);
					break;
		}
	}

	private void platformOpenUrl(String UrlStr){
		
	}
	int currentMessageCode = -1;
	 public String userID = null;
	public void initPlatformSDK(final Context context, final String[] args) {
		// 需要在activity执行oncreate回调的场景下调用SDK初始化方法！！
		((Activity)getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {

				SFOnlineHelper.onCreate((Activity) getContext());
				SFOnlineHelper.setLoginListener(
						(Activity) getContext(),
						new SFOnlineLoginListener() {

							@Override
							public void onLoginFailed(String msg, Object customParams) {
								handlePlatformResponse(LOGIN_LOSE, "", 0);
							}

							@Override
							public void onLoginSuccess(SFOnlineUser user, Object customParams) {

								try {
									// Each part is URL-encoded in UTF-8 before the comma join, so
									// a comma inside a value cannot split the result; "a,b"
									// becomes "a%2Cb".
									String userId = URLEncoder
											.encode(user.getChannelUserId(),
													"utf-8");
									String productId = URLEncoder.encode(user.getProductCode(),
											"utf-8");
									String channelId = URLEncoder.encode(user.getChannelId(),
											"utf-8");
									String token = URLEncoder.encode(user.getToken(), "utf-8");
									String res = userId+","+productId+","+channelId+","+token;
									handlePlatformResponse(LOGIN_SUCCESS, res, 0);
								} catch (UnsupportedEncodingException e) {
									e.printStackTrace();
								}
							}
							
							@Override
							public void onLogout(Object customParams) {
								handlePlatformResponse(LOGOUT_SUCCESS, "", 0);
							}
						});
			}
		});
	}
	private void platformApplicationExit(){
		// 界面获取实例
		Activity activity =(Activity) getContext();

		SFOnlineHelper.exit(activity, new SFOnlineExitListener() {
			@Override
			public void onSDKExit(boolean isOuterSdk) {
				// When the SDK runs its own exit flow, sdklogout kills the process one second
				// later. Otherwise the game's own exit dialog is shown.
				if (isOuterSdk) {
					Timer t = new Timer();
					t.schedule(new sdklogout(t), 1000, 20000000);

				}

			}

			@Override
			public void onNoExiterProvide() {
				ThirdpartySupporter.getThirdpartyHandler().showExitDialog();

			}
		});
	}


	public void platformLogin()
	{
		
		((Activity)getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {

		// Login is posted to the UI thread like the other SDK calls, and its result comes back
		// through the listener registered in initPlatformSDK.
		SFOnlineHelper.login((Activity) getContext(), "Login");
		}
		});	
		
	}
	
	private void platformAccountAgainLogin(){
		// Logging in again makes the same SDK login call.
		platformLogin();
		
	}
	private void platformAccountManager(){
		
	}
	private void platformAccountLogout(){
		
		((Activity)getContext()).runOnUiThread(new Runnable() {
			@Override
			public void run() {

				SFOnlineHelper.logout((Activity) getContext(), "logout");
				}
				});	
		
	}
	private void platformRegister(String data){
		
	}
	
	private void platformRecharge(String data) {
		// Expects at least nine pipe-separated fields. Field 4 is a whole amount scaled by 100, so
		// "6" gives 600, and fields 5, 0 and 8 pass to pay unchanged. Input that is too short or
		// has a non-numeric field 4 throws before pay is called.
		String[] UrlPara = data.split("\\|");
		
		
		int price = Integer.parseInt(UrlPara[4]) * 100;
		
		SFOnlineHelper.pay(getContext(), price, UrlPara[5], 1, UrlPara[0], UrlPara[8],
		        new SFOnlinePayResultListener() {

		            @Override
		            public void onOderNo(String oderNo) {

		            }

		            @Override
					public void onSuccess(String msg) {
		                // 提交支付成功，非支付结果，请以服务器回调为准
						handlePlatformResponse(RECHARGESUCCESS, "", 0);
		            }

		            @Override
					public void onFailed(String msg) {
						handlePlatformResponse(RECHARGELOSE, "", 0);
		            }
		        });
		
	}
	

	/**
	 * Timer task that ends the app's own process when it runs.
	 */
	public class sdklogout extends TimerTask {

		Timer timer;

		public sdklogout(Timer t) {
			this.timer = t;
		}

		@Override
		public void run() {
			android.os.Process.killProcess(android.os.Process.myPid());

			// 关闭定时器
			timer.cancel();
		}
	}
	@Override
	public void pause() {
		super.pause();
		// Each lifecycle method runs the base class first and then passes the same event to the
		// SDK.
		SFOnlineHelper.onPause((Activity)getContext());
	}

	@Override
	public void restart() {
		super.restart();
		SFOnlineHelper.onRestart((Activity)getContext());
	}

	@Override
	public void resume() {
		super.resume();
		SFOnlineHelper.onResume((Activity)getContext());
	}

	@Override
	public void stop() {
		super.stop();
		SFOnlineHelper.onStop((Activity)getContext());
	}
	private void callExtendInfoSubmit(String role) throws JSONException {
		  
		// Expects at least eight pipe-separated fields. Fields 0 to 4 go to both setRoleData and
		// the JSON, field 5 is the balance and field 7 the VIP level; field 6 is not read.
		String[]  roleInfo = role.split("\\|");  		

		SFOnlineHelper.setRoleData(getContext(), roleInfo[0], roleInfo[1], roleInfo[2], roleInfo[3], roleInfo[4]);

	
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("roleId", roleInfo[0]);
		jsonObject.put("roleName",roleInfo[1]);
		jsonObject.put("roleLevel", roleInfo[2]);
		jsonObject.put("zoneId", roleInfo[3]);
		jsonObject.put("zoneName", roleInfo[4]);
		jsonObject.put("balance", roleInfo[5]);
		jsonObject.put("vip", roleInfo[7]);  
		// Fixed values fill the JSON keys that the request does not carry.
		jsonObject.put("partyName","无帮派");
		jsonObject.put("roleCTime", "0");
		jsonObject.put("roleLevelMTime", "0");
		 
		SFOnlineHelper.setData(getContext(), "enterServer", jsonObject.toString());  
	 
	    
	}
	private void mRoleCreation(String data) throws JSONException{
		// Role creation carries only four fields: id, name, zone id and zone name. Level, balance
		// and VIP are fixed at "1", "0" and "1".
		String[]  info = data.split("\\|");
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("roleId",info[0]);
		jsonObject.put("roleName", info[1]);
		jsonObject.put("roleLevel","1");
		jsonObject.put("zoneId", info[2]);
		jsonObject.put("zoneName",info[3]);
		jsonObject.put("balance", "0");
		jsonObject.put("vip", "1");
		jsonObject.put("partyName","无帮派");
		jsonObject.put("roleCTime", "0");
		jsonObject.put("roleLevelMTime", "0");
		SFOnlineHelper.setData(getContext(), "createrole", jsonObject.toString());  
	}
	private void mRoleUpgrade(String data) throws JSONException{
		// Uses the same field layout as callExtendInfoSubmit but reports under "levelup" and does
		// not call setRoleData.
		String[]  info = data.split("\\|"); 
		JSONObject jsonObject = new JSONObject();
		jsonObject.put("roleId", info[0]);
		jsonObject.put("roleName",info[1]);
		jsonObject.put("roleLevel", info[2]);
		jsonObject.put("zoneId",info[3]);
		jsonObject.put("zoneName", info[4]);
		jsonObject.put("balance", info[5]);
		jsonObject.put("vip", info[7]); 
		jsonObject.put("partyName","无帮派");
		jsonObject.put("roleCTime","0");
		jsonObject.put("roleLevelMTime","0");
		SFOnlineHelper.setData(getContext(), "levelup", jsonObject.toString());  
	}

}
