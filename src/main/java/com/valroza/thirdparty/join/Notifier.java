/*
 * Shows delayed local notifications by posting Runnables to one Handler on a background thread,
 * each tagged with the interned string of its notification id. registerLocalNotification fires
 * once after a delay in seconds, while registerLocalNotificationTwo fires at a time of day and
 * re-posts itself on firing, forming a daily chain. cancelLocalNotification and
 * updateLocalNotification remove pending posts by the same token, so they stop only notifications
 * not yet shown. isAppOnBackground is a separate check of the app process's importance.
 */
package com.valroza.thirdparty.join;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import java.util.Date;
import java.util.List;

public class Notifier {
	/**
	 * Created lazily by getHandler together with its HandlerThread, and kept for the rest of the
	 * process.
	 */
	private static Handler mHandler = null;
	private static boolean initialized = false;
	
	public static void cancelLocalNotification(int notificationID)
	{
		// Handler matches tokens by identity, so the id string is interned to get the same object
		// that was passed to postAtTime; only posts still pending are removed.
		getHandler().removeCallbacksAndMessages(Integer.toString(notificationID).intern());
	}
	
	private static Handler getHandler()
	{
		if (!initialized)
		{
			initialized = true;
			HandlerThread handlerThread = new HandlerThread("Notifier");
			handlerThread.start();
			mHandler = new Handler(handlerThread.getLooper());
		}
		
		return mHandler;
	}		
	
	private static NotificationManager getNotificationManager(Context context) 
	{
		return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
	}
	
	public static boolean isAppOnBackground(Context context)
	{
	    // Returns true only when the first process whose name equals the package name has
	    // IMPORTANCE_BACKGROUND; the loop stops at that entry, and if there is no such entry the
	    // result is false.
	    ActivityManager mActivityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
	    List<RunningAppProcessInfo> procInfos = mActivityManager.getRunningAppProcesses();
	    
	    for(int i=0;i<procInfos.size();i++)
	    {
	      if(procInfos.get(i).processName.equals(context.getPackageName()))
	      {
		if(procInfos.get(i).importance == RunningAppProcessInfo.IMPORTANCE_BACKGROUND)
		{
		  return true;
		}
		
		break;
	      }
	    }
	    
	    return false;
	}
	
	public static void registerLocalNotification(final Context context, final long delayTime, final String msg, final int notificationID)
	{
		Notification notification = new Notification();
		notification.flags |= Notification.FLAG_AUTO_CANCEL; 

		Resources resources = context.getResources();
		// Icon and app name are looked up by resource name at run time, so the app must define
		// drawable "icon" and string "app_name"; that string's id also serves as the PendingIntent
		// request code.
		final int icon_id = resources.getIdentifier("icon", "drawable", context.getPackageName());
		final int id = resources.getIdentifier("app_name", "string", context.getPackageName());
		final String appName = context.getString(id);
		
		notification.icon = icon_id;
		notification.vibrate = new long[] {0, 100, 200, 300};
		notification.defaults |= Notification.DEFAULT_SOUND;
		// delayTime is in seconds: 86400 gives a post 86,400,000 ms later. when uses wall-clock
		// time, while postAtTime below uses the uptime clock, which does not advance during deep
		// sleep.
		notification.when = System.currentTimeMillis() + delayTime * 1000; 
		notification.tickerText = msg;
		
		PendingIntent pendingIntent = PendingIntent.getActivity(context, id, new Intent(context, context.getClass()), PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, appName, msg, pendingIntent);
	
		getHandler().postAtTime(new Runnable(){
			@Override
			public void run() {
				getNotificationManager(context).notify(notificationID, notification);				
			}			
		}, Integer.toString(notificationID).intern(), SystemClock.uptimeMillis() + delayTime * 1000);		
	}
	
	public static void registerLocalNotificationTwo(final Context context, final long hour, final long minute, final String msg, final int notificationID)
	{
		Notification notification = new Notification();
		notification.flags |= Notification.FLAG_AUTO_CANCEL; 
		Resources resources = context.getResources();
		final int icon_id = resources.getIdentifier("icon", "drawable", context.getPackageName());
		final int id = resources.getIdentifier("app_name", "string", context.getPackageName());
		final String appName = context.getString(id);
		
		notification.icon = icon_id;
		notification.vibrate = new long[] {0, 100, 200, 300};
		notification.defaults |= Notification.DEFAULT_SOUND;
		// The target time of day in milliseconds. For example, hour=20 and minute=30 gives
		// 73,800,000 ms, which is 20:30.
		long targetTime = 60 * hour * 60 * 1000 + 60 * minute * 1000;
		long delayTime = 0;
		
		//如果还没到啊，那么设置第一次
		Date nowTime = TimeUtil.currentTime();		//现在的时间
		Date TodayZeroTime = TimeUtil.StringToDate(TimeUtil.format(nowTime, "yyyy-MM-dd"));		//今天的零点时间
		// Worked case: at 21:00 (75,600,000 ms since midnight) with a 20:30 target (73,800,000),
		// this test fails and the else branch gives 73,800,000 + 86,400,000 - 75,600,000 =
		// 84,600,000 ms, which is 23.5 hours.
		if( (nowTime.getTime() - TodayZeroTime.getTime()) <= targetTime)
		{
			delayTime = targetTime - (nowTime.getTime() - TodayZeroTime.getTime());
		}else
		{
			delayTime = targetTime + 1000*60*60*24 - (nowTime.getTime() - TodayZeroTime.getTime());
		}
		
		
		// Here delayTime is already in milliseconds, unlike in registerLocalNotification, so it is
		// not multiplied by 1000.
		notification.when = System.currentTimeMillis() + delayTime; 
		notification.tickerText = msg;
		
		PendingIntent pendingIntent = PendingIntent.getActivity(context, id, new Intent(context, context.getClass()), PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(context, appName, msg, pendingIntent);
		
		getHandler().postAtTime(new Runnable(){
			@Override
			public void run() {
				getNotificationManager(context).notify(notificationID, notification);				
				// Each firing schedules the next one for the same time tomorrow, measured from the
				// midnight of the day it fires, so the chain repeats daily under the same token.
				registerLocalNotificationTwo(context, hour%24+24, minute, msg, notificationID);
			}			
		}, Integer.toString(notificationID).intern(), SystemClock.uptimeMillis() +delayTime);		
	}
	
	public static void updateLocalNotification(final Context context, final long delayTime, final String msg, final int notificationID)
	{
		// Removing first leaves one pending post per id before the new one is scheduled with the
		// new delay and text.
		getHandler().removeCallbacksAndMessages(Integer.toString(notificationID).intern());
		registerLocalNotification(context, delayTime, msg, notificationID);
	}
}
