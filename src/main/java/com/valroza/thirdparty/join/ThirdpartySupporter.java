/*
 * Base for platform adapters: callers send an integer request code with a string payload to
 * handlePlatformRequest, and answers go back through handlePlatformResponse to the registered
 * ThirdpartyResponse. create stores the context, the response sink, the handler and the helper in
 * static fields, so the last instance created is reachable through the static getters. The base
 * handler answers a few codes itself (app name, language, URL opening, push schedules via
 * Notifier) and answers most others with an empty string. Lifecycle and Activity hooks are empty
 * for subclasses to override.
 */
package com.valroza.thirdparty.join;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;

import java.util.Locale;

public abstract class ThirdpartySupporter implements ThirdpartyRequest
{
	//原Cocos2d-x传递主要消息
	public final static int UPDATEVERSION = 0;
	public final static int LOGIN = 10;
	public final static int LOGOUT = 20;
	public final static int ENTERPLATFORM = 30;
	public final static int PLATFORMRECHARGE = 40;
	public final static int RECHARGESUCCESS = 41;
	public final static int RECHARGELOSE = 42;
	public final static int RETURNLOGINFACE = 50;
	public final static int REGISTER = 60;
	public final static int CHECK_USER = 70;
	public final static int VERIFY_RECEIPT_SOUCCESS = 80;
	public final static int SAVE_RECEIPT = 81;
	public final static int CLEAR_RECEIPT = 82;
	public final static int REGISTER_ONEREGISTER = 90;
	public final static int BINDACCOUNT = 100;
	public final static int COLLECT_CRASH_REPORT = 110;
	public final static int ENTERED_THE_GAME = 130;
	/**
	 * Share, invite and pop-up ad use 31 to 33, next to ENTERPLATFORM (30).
	 */
	public final static int PLATFORM_SHARE = 31;
	public final static int PLATFORM_INVITE_FRIENDS = 32;
	public final static int PLATFORM_POP_UP_AD = 33;
	public final static int BUG_FEEDBACK = 150;
	public final static int INIT_APP_NAME = 140;
	public final static int PLATFORM_ACCOUNT_MANAGER = 170;
	public final static int OURPALM_JUDGEUSER = 121;
	public final static int FOUND_ROLE				= 191;
	public final static int INIT_PLATFORM_EXTRAS = 160;
	public final static int INIT_OPERATION_PARAMS = 161;
	
	/*------------------91可用部分消息-----------------------*/
	public final static int CC_PLATFORM_SHOW_BUOY			= 2600;//显示浮标
	public final static int CC_PLATFORM_HIDE_BUOY			= 2601;//隐藏浮标
	public final static int CC_GAME_OPEN_EXIT			= 2602;//弹出游戏退出界面(游戏无自定义退出界面接口)
	public final static int CC_GAME_EXIT_DETERMINE		= 2603;//游戏确认退出
	public final static int CC_GET_PAY_INFO				= 2500;//通知91pay_info字段已准备好
	public final static int CC_PAY_INFO_OVER				= 2501;//通知91pay_info字段读取完成
	/**
	 * The base handlePlatformRequest answers all of these negative codes with an empty string,
	 * except SHOW_SYS_EXIT_DIALOG, which shows a dialog and sends no reply.
	 */
	public final static int SHOW_SYS_EXIT_DIALOG =-2;//弹出系统退出对话框
	public final static int SHOW_EXIT_DIALOG =-1;//弹出退出对话框
	public final static int SHOW_EDITBOX				= -100;//兑换码显示
	public final static int SYS_EXIT_APPLICATION			= -200;//No dialog exit
	public final static int CC_CALL_SYSTEM_GC_COLLECT = -300;//通知系统回收无用内存
	
	/**
	 * Result codes sit just above the request code they answer: UPDATEVERSION 0 gives 1 to 5,
	 * LOGIN 10 gives 11 to 14, REGISTER 60 gives 61 to 63, CHECK_USER 70 gives 71 and 72, and
	 * BINDACCOUNT 100 gives 101 and 102.
	 */
	public final static int LOGIN_SUCCESS				= 11;
	public final static int LOGIN_CANCEL				= 12;
	public final static int LOGIN_LOSE					= 13;
	public final static int LOGIN_AGAIN					= 14;
	public final static int LOGOUT_SUCCESS              = 21;	
	public final static int UPDATE_NO_NEW_VERSION       = 1;
	public final static int UPDATE_FORCE_UPDATE_CANCEL_BY_USER    = 2;
	public final static int UPDATE_NORMAL_UPDATE_CANCEL_BY_USER 	  = 3;
	public final static int UPDATE_NEW_VERSION_DOWNLOAD_FAIL        = 4;
	public final static int UPDATE_CHECK_NEW_VERSION_FAIL           = 5;
	public final static int REGISTER_USER_ALREADER_EXIST				  = 61;
	public final static int REGISTER_SUCCESS				          = 62;
	public final static int REGISTER_LOSE							  = 63;
	public final static int CHECK_USER_ALREADER_EXIST		          = 71;
	public final static int CHECK_USER_NONEXISTENT			          = 72;
	public final static int REGISTER_ONEREGISTER_SUCCESS 	      	  = 91;
	public final static int REGISTER_ONEREGISTER_LOSE 		      	  = 92;
	public final static int BINDACCOUNT_SUCCESS						  = 101;
	public final static int BINDACCOUNT_LOSE						  = 102;
	public final static int OURPALM_FINDONEUSER						  = 120;

	public final static int COLLECT_CRASH_REPORT_END 					= 111;
	
	/*------------------Bug反馈部分-----------------------*/
	/** 提交Bug*/
	public final static int BUG_SUBMIT_TO_91PLATFORM = 151;
	
	public final static int CC_EXIT_PLATFORM				= 200;//退出平台
	public final static int CC_LOGOUTGAME				= 210;//登出游戏
	public final static int CC_INIT_PLATFORM_PARAM		= 220;//初始化平台
	public final static int CC_CLEAN_PLATFORM_PARAM = 230;//清除平台数据
	public final static int CC_PLATFORM_PAUSE			= 240;//游戏暂停
	public final static int CC_PLATFORM_RESUME			= 250;//游戏恢复
	public final static int CC_DESTORY_PLATFORM			= 260;//游戏结束
	public final static int CC_ENTER_PLATFORM_BBS		= 270;//进入论坛
	public final static int CC_MARKETPLACE_DETAIL_TASK	= 280;//检测市场中是否安装谷歌市场
	
	public final static int CC_SHOW_GAME_CENTER		= 290;//显示成就信息界面
	
	public final static int CC_SHOW_GLEADERBOARD			= 300;//显示供排名
	public final static int CC_OPEN_URL = 190;//打开URL
	public final static int CC_INITIALIZE_RECHARGE_PARAM = 43;//初始化充值参数
	public final static int CC_SHOWACHIEVEMENT = 310;

	/*------------------talkingdata消息-----------------------*/
	public static final int CC_INIT_TALKINGDATA			= 330;
	public static final int CC_OPEN_URL_LAYOUT			= 192;
	public static final int CC_PLATFORM_TYPE			= 193;
	/** 恢复talkingdata*/	
	public static final int CC_RESUME_TALKINGDATA		= 331;
	/** 暂停talkingdata*/ 				
	public static final int CC_PAUSE_TALKINGDATA		= 332;
	/** 设置账号id*/ 			
	public static final int CC_TALKINGDATA_SET_ACCOUNT	= 333;
	/** 设置账号类型*/ 				
	public static final int CC_TALKINGDATA_SET_ACCOUNT_TYPE	= 334;
	/** 设置账号名称*/ 				
	public static final int CC_TALKINGDATA_SET_ACCOUNT_NAME = 335;
	/** 设置talkingdataLevel*/ 		
	public static final int CC_TALKINGDATA_SET_LEVEL	= 336;
	/** 设置性别*/ 				
	public static final int CC_TALKINGDATA_SET_GENDER	= 337;
	/** 设置年龄*/ 				
	public static final int CC_TALKINGDATA_SET_AGE			= 338;
	/** 设置服务器名称*/ 			
	public static final int CC_TALKINGDATA_SET_GAME_SERVER	= 339;
	/** talkingdata跟踪充值请求*/ 	
	public static final int CC_TALKINGDATA_RECHARGE_CHANGE_REQUEST = 340;
	/** talkingdata跟踪充值成功*/ 	
	public static final int CC_TALKINGDATA_RECHARGE_CHANGE_SUCCESS = 341;
	/** talkingdata赏赐虚拟货币*/ 		
	public static final int CC_TALKINGDATA_REWARD_GOLD	= 342;
	/** talkingdata购买活动*/ 			
	public static final int CC_TALKINGDATA_PURCHASE		= 343;
	/** talkingdata使用活动*/ 			
	public static final int CC_TALKINGDATA_USE			= 344;
	/** talkingdata开始任务*/ 			
	public static final int CC_TALKINGDATA_TASK_BEGIN	= 345;
	/** talkingdata完成任务*/ 			
	public static final int CC_TALKINGDATA_TASK_COMPLETED	= 346;
	/** talkingdata失败任务*/ 			
	public static final int CC_TALKINGDATA_TASK_FAILED	= 347;
	/** talkingdata自定义活动*/ 		
	public static final int CC_TALKINGDATA_CUSTOM_EVENT	= 348;
	
	/**
	 * Download, transfer and exit codes from 320 to 326 reach the default branch and get only an
	 * empty reply from the base class.
	 */
	public final static int CC_ADD_DOWNLOAD_URL = 320;
	public final static int CC_DELETE_DOWNLOAD_FOLDER = 321;
	public static final int CC_TRANSFER_PROGRESS        = 322;
	public static final int CC_TRANSFER_ERROR         	= 323;
	public static final int CC_TRANSFER_FILE_UNZIP      = 324;
	public static final int CC_SYSTEM_PAUSE      = 325;
	public static final int CC_EXIT_APPLICATION = 326;
	public static final int CC_FACEBOOK_CLOSE = 400;
	public static final int CC_GET_SERVERS_ID = 401;
	public static final int CC_MARKETPLACE_REVIEW_TASK = 180;
	//游戏数据监测
	/** 游戏数据分析开始*/
	public static final int CC_GAME_DAYA_TRACKING = 3000;
	/** 游戏交易成功（收钱成功）*/
	public static final int CC_GAME_PAYSUCCESS_TRACKING = 3001;
	public static final int CC_ROLE_CREATION = 3002;
	public static final int CC_ROLE_UPGRADE = 3003;
	public static final int CC_SHARE_REQUEST = 3005;
	public static final int CC_SHARE_SUCCESS = 3006;
	public static final int CC_SCORE_START = 3007;
	public static final int CC_SCORE_SUCCESS = 3008;
	
	public static final int CC_GET_PUSH_NOTIFICATION = 4001;
	public static final int CC_GET_CURRENT_LANGUAGE = 4000;
	
	/**
	 * Process-wide state written by create and the setters; each getter returns null until create
	 * or the matching setter has run, and a later create replaces it.
	 */
	private static Context sContext;
	private static Class<?> sContextClass = null;
	private static ThirdpartySupporter sSupporter;
	private static ThirdpartyResponse sThirdpartyResponse;
	private static ThirdpartyHandler sThirdpartyHandler;
	private static ThirdpartyHelper sThirdpartyHelper;
	
	
	public static Context getContext()
	{
		return sContext;
	}
	
	public static Class<?> getContextClass() 
	{
		return sContextClass;
	}
	
	public static ThirdpartySupporter getSupporter()
	{
		return sSupporter;
	}
	
	public static ThirdpartyHandler getThirdpartyHandler() 
	{
		return sThirdpartyHandler;
	}	
	
	public static ThirdpartyHelper getThirdpartyHelper()
	{
		return sThirdpartyHelper;
	}
	
	public static ThirdpartyResponse getThirdpartyResponse()
	{
		return sThirdpartyResponse;
	}	
	
	public static void setContext(Context context)
	{
		sContext = context;
	}
	
	public static void setContextClass(Class<?> context) 
	{
		sContextClass = context;
	}
	
	public static void setSupporter(ThirdpartySupporter supporter)
	{
		sSupporter = supporter;		
	}
	
	public static void setThirdpartyHandler(ThirdpartyHandler handler)
	{
		sThirdpartyHandler = handler;
	}
	
	public static void setThirdpartyHelper(ThirdpartyHelper helper)
	{
		sThirdpartyHelper = helper;
	}
	
	public static void setsThirdpartyResponse(ThirdpartyResponse result)
	{
		sThirdpartyResponse = result;
	}
	
	/**
	 * metaData is not read here, and sContextClass keeps whatever value it already had; use the
	 * other overload when getContextClass must be set.
	 */
	public void create(Context context, ThirdpartyResponse result, ThirdpartyHandler handler, ThirdpartyHelper helper,String[] metaData)
	{
		setSupporter(this);
		setContext(context);
		setsThirdpartyResponse(result);
		setThirdpartyHandler(handler);
		setThirdpartyHelper(helper);
	}
	
	public void create(Context context, Class<?> classes, ThirdpartyResponse result, ThirdpartyHandler handler, ThirdpartyHelper helper,String[] metaData)
	{
		setSupporter(this);
		setContext(context);
		setContextClass(classes);
		setsThirdpartyResponse(result);
		setThirdpartyHandler(handler);
		setThirdpartyHelper(helper);
	}

	/**
	 * 角色选择登陆成功结束后调用，主要用于平台方启用各自暂停、浮标控件
	 */
	public void start(){};

	/**
	 * Hooks from here to restart do nothing in the base class; subclasses override the ones their
	 * platform needs.
	 */
	public void pause(){};
	
	public void resume(){};
	
	/**
	 * 平台方不需要重载此方法
	 */
	public void stop(){};
	
	public void finish(){};
	
	public void destroy(){};
	
	public void backPressed(){};
	
	public void restart(){};	
	
	protected void handlePlatformResponse(int messageCode, String data, int extra)
	{
		// Precondition: create must have run first, otherwise sThirdpartyResponse is null and this
		// throws NullPointerException.
		sThirdpartyResponse.handlePlatformResponse(messageCode, data, extra);
	}
	
	public void getPushNotifiation(String msg)
	{
		// Expects "N=entry/entry/...", with each entry as "time|message"; N bounds the loop, so
		// info needs at least N entries, and an '=', '/' or '|' inside a message would cut or
		// misalign the split parts.
		String[] pushInfo = msg.split("\\=");//pushInfo[0]为要推送的个数
		String[] info = pushInfo[1].split("\\/");
		// Example: "2=x|Hi/20-30|Bye" schedules "Hi" once, one day ahead, as id 1000, and "Bye"
		// daily at 20:30 as id 1001; ids are 1000 plus the index, which is what
		// cancelLocalNotification needs.
		for(int i = 0; i < Integer.parseInt(pushInfo[0]); i++)
		{
			if(i==0){
			    String[] temp = info[i].split("\\|");//temp[0]为推送时间，temp[1]为推送消息
				// The first entry's time field is not read; that notification is always posted
				// 86400 seconds, one day, after this call.
				long delayTime = 60 * 60 * 24;
				Notifier.registerLocalNotification(this.getContext(), delayTime, temp[1], i+1000);
			}else{
				String[] temp = info[i].split("\\|");//temp[0]为推送时间，temp[1]为推送消息
				// Later entries give their time as "H-M", which is passed on as hour and minute
				// to schedule a repeating daily notification.
				String[] h_m = temp[0].split("\\-");
				Notifier.registerLocalNotificationTwo(this.getContext(), Integer.parseInt(h_m[0]), Integer.parseInt(h_m[1]), temp[1], i+1000);
			}
		}
	}
	
	/**
	 * requestId is not read here; replies carry the request code as their message code, and some
	 * branches send no reply at all.
	 */
	@Override
	public void handlePlatformRequest(int requestId, int requestCode, String content) {
		// Should be override, if it's necessary
		switch(requestCode){
		case INIT_APP_NAME:
			// Falls back to an empty name when no helper was registered, so this code always gets
			// an answer.
			String appName = sThirdpartyHelper != null ? sThirdpartyHelper.getApplicationName() : "";
			handlePlatformResponse(requestCode, appName,0);
			break;
		// Shows the dialog only if a handler is set, and sends no response either way.
		case SHOW_SYS_EXIT_DIALOG:
			if (sThirdpartyHandler != null)
				sThirdpartyHandler.showExitDialog();
			break;
		case CC_OPEN_URL:
			Intent intent=new Intent();
			intent.setAction(Intent.ACTION_VIEW);
			intent.setData(Uri.parse(content));
			// content is parsed as the URI of an ACTION_VIEW intent; the context is then cast to
			// Activity and finished, so it must be an Activity, and no response is sent.
			this.getContext().startActivity(intent); 
			((Activity) this.getContext()).finish();
			break;
		// Replies with the language code of the current locale, such as "en".
		case CC_GET_CURRENT_LANGUAGE:
			Configuration config = this.getContext().getResources().getConfiguration(); // 获取设置对象
			Locale locale = config.locale; // 取得系统当前语言
			String languages = locale.getLanguage(); // 获取当前语言的字符串
			handlePlatformResponse(CC_GET_CURRENT_LANGUAGE, languages,0);
			break;	
		case CC_GET_PUSH_NOTIFICATION:
			// Schedules the notifications and sends no response.
			this.getPushNotifiation(content);
			break;
		// Accepted and dropped without any response.
		case CC_INIT_TALKINGDATA:	
		case CC_PAUSE_TALKINGDATA:
		case CC_RESUME_TALKINGDATA:
		case CC_TALKINGDATA_SET_ACCOUNT:
		case CC_TALKINGDATA_SET_ACCOUNT_NAME:
		case CC_TALKINGDATA_SET_ACCOUNT_TYPE:
		case CC_TALKINGDATA_SET_LEVEL:
		case CC_TALKINGDATA_SET_GENDER:
		case CC_TALKINGDATA_SET_AGE:
		case CC_TALKINGDATA_SET_GAME_SERVER:
		case CC_TALKINGDATA_RECHARGE_CHANGE_REQUEST:
		case CC_TALKINGDATA_RECHARGE_CHANGE_SUCCESS:
		case CC_TALKINGDATA_REWARD_GOLD:
		case CC_TALKINGDATA_PURCHASE:
		case CC_TALKINGDATA_USE:
		case CC_TALKINGDATA_TASK_BEGIN:
		case CC_TALKINGDATA_TASK_COMPLETED:
		case CC_TALKINGDATA_TASK_FAILED:
		case CC_TALKINGDATA_CUSTOM_EVENT:
			//目前统计信息，只使用1个接入sdk
			break;
		// These codes and any unknown code get an empty-string reply under the same request code,
		// so a caller waiting for an answer still receives one.
		case SHOW_EXIT_DIALOG:
		case SHOW_EDITBOX:
		case SYS_EXIT_APPLICATION:
		case CC_GAME_EXIT_DETERMINE:
		case CC_GET_SERVERS_ID:
		case CC_MARKETPLACE_REVIEW_TASK:
		case CC_GET_PAY_INFO:
		case CC_PAY_INFO_OVER:
		case CC_CALL_SYSTEM_GC_COLLECT:
		default:
			handlePlatformResponse(requestCode, "",0);
			break;
		}
	}


	/**
	 * Activity callbacks the host can forward to the supporter; all are empty here for subclasses
	 * to override.
	 */
	public void onCreate(Bundle savedInstanceState) {
		
	}


	public void newIntent(Intent intent) {
		
	}


	public void onNewIntent(Intent intent) {
		
	}


	public void onSaveInstanceState(Bundle outState) {
		
	}


	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		
	}


	public void activityResult(int requestCode, int resultCode, Intent data) {
		
	}
}
