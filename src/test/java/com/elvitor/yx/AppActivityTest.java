/*
 * Each test drives one request code or lifecycle path of AppActivity and checks the log text,
 * where a reply to Lua reads "function 7: code|||data|||extra" because launch registers function
 * id 7. The request helper sends a code and drains the main looper. The advance helper moves the
 * clock and drains every looper, so delayed notifications fire. The expectExit helper turns
 * System.exit into an exception that the test can check. launch runs before each test and resetSdk
 * after it, so the SDK switches one test sets do not reach the next.
 */
package com.elvitor.yx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.ActivityManager.RunningAppProcessInfo;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Looper;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.raldanex.lua.LuaJavaBridge;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.valroza.support.ThirdpartyResponseSupporter;
import com.valroza.support.yijiesdk.ValroZaSupportYijieSDK;
import com.valroza.thirdparty.join.Notifier;
import com.valroza.thirdparty.join.ThirdpartySupporter;

import java.security.Permission;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs of the game shell, run as the program joins them: Robolectric starts AppActivity, Lua's
 * requests go through LuaJavaBridge, and what reaches Lua and the SDK is read from the stand-ins'
 * logs. The notifier's package is instrumented so that its clock is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.valroza.thirdparty.join")
public class AppActivityTest {
	private ActivityController<AppActivity> game;
	private AppActivity activity;

	@Before
	public void launch() {
		game = Robolectric.buildActivity(AppActivity.class).setup();
		activity = game.get();
		// Function id 7 is where every later reply lands, hence the "function 7:" prefix in the
		// expectations.
		LuaJavaBridge.registerScriptHandler("game", 7);
	}

	@After
	public void resetSdk() {
		// Each test then starts unpaid, with no SDK exit screen and no sfonline.account property.
		SFOnlineHelper.paid = false;
		SFOnlineHelper.sdkExitScreen = false;
		System.clearProperty("sfonline.account");
	}

	@Test
	public void launchRegistersTheChannelAndShowsTheGameView() {
		assertTrue(ThirdpartySupporter.getSupporter() instanceof ValroZaSupportYijieSDK);
		assertTrue(ThirdpartySupporter.getThirdpartyResponse() instanceof ThirdpartyResponseSupporter);
		assertSame(activity, ThirdpartySupporter.getThirdpartyHandler());
		assertSame(activity, ThirdpartySupporter.getThirdpartyHelper());
		// The game view is the content frame's first child; openUrlInTheGameWebView expects the
		// web view as child 1.
		GLSurfaceView view = (GLSurfaceView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		assertTrue(view instanceof LuaGLSurfaceView);
		// The chooser's sizes are private, so reflection reads them in red, green, blue, alpha,
		// depth, stencil order: 5,6,5,0,16,8 is RGB565 with no alpha, 16-bit depth and 8-bit
		// stencil.
		Object chooser = ReflectionHelpers.getField(view, "mEGLConfigChooser");
		int[] config = new int[6];
		String[] sizes = { "mRedSize", "mGreenSize", "mBlueSize", "mAlphaSize", "mDepthSize", "mStencilSize" };
		for (int i = 0; i < sizes.length; i++)
			config[i] = ReflectionHelpers.<Integer>getField(chooser, sizes[i]);
		assertEquals(Arrays.toString(new int[] { 5, 6, 5, 0, 16, 8 }), Arrays.toString(config));
		// The expected SDK log has no onStop entry even though stop() runs.
		game.pause().stop().destroy();
		assertEquals(Arrays.asList("onCreate", "setLoginListener", "onResume", "onPause", "onDestroy"), sdk());
	}

	@Test
	public void luaBridgeDropsRepliesUntilAHandlerIsRegistered() {
		// Id 0 leaves no handler, so the reply is dropped; with 9 registered, null data shows as
		// nothing between the separators.
		LuaJavaBridge.registerScriptHandler("game", 0);
		LuaJavaBridge.handlePlatformResponse(11, "a", 0);
		assertEquals(Collections.emptyList(), lua());
		LuaJavaBridge.registerScriptHandler("game", 9);
		LuaJavaBridge.handlePlatformResponse(11, null, 0);
		// callbackLua sends "success" to function 5 and then releases it; its string argument
		// never shows in the log.
		LuaJavaBridge.callbackLua("ignored", 5);
		assertEquals(Arrays.asList("function 9: 11||||||0", "function 5: success", "function 5 released"), lua());
		assertEquals(5, LuaJavaBridge.addTwoNumbers(2, 3));
	}

	@Test
	public void appNameAndLanguage() {
		request(140, "");
		request(4000, "");
		assertEquals(Arrays.asList("function 7: 140|||Elvitor|||0", "function 7: 4000|||en|||0"), lua());
	}

	@Test
	public void platformExtras() {
		// ANDROID_ID feeds the device-id line of the reply.
		Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
		DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
		request(160, "");
		// Eight lines, each ended by \r\n: yijie twice, Android, device id, Android release,
		// width*height in pixels, 1.0 and AndroidMacNil.
		assertEquals("function 7: 160|||yijie\r\nyijie\r\nAndroid\r\ndevice-1\r\n" + Build.VERSION.RELEASE + "\r\n"
				+ metrics.widthPixels + "*" + metrics.heightPixels + "\r\n1.0\r\nAndroidMacNil\r\n|||0", lastLua());
	}

	@Test
	public void loginEncodesTheAccountAndFailsWithoutOne() {
		request(10, "");
		assertEquals("function 7: 13||||||0", lastLua());
		// Split on |, this gives user id "u,1", product p, channel c and token "t k". Reply 11
		// form-encodes each field and joins them with commas, so the comma becomes %2C and the
		// space becomes +.
		System.setProperty("sfonline.account", "u,1|p|c|t k");
		request(10, "");
		request(14, "");
		assertEquals(Arrays.asList("function 7: 13||||||0", "function 7: 11|||u%2C1,p,c,t+k|||0",
				"function 7: 11|||u%2C1,p,c,t+k|||0"), lua());
	}

	@Test
	public void logout() {
		request(20, "");
		assertEquals("function 7: 21||||||0", lastLua());
	}

	@Test
	public void rechargeAnswersUnpaidUnlessPaid() {
		// Field 1 ("info") returns as callback info, field 5 ("6") times 100 is the price 600,
		// field 6 is the item name with count 1, and the last field is the callback URL.
		request(40, "info|b|c|d|6|gem|g|h|http://pay.local/cb");
		assertEquals("pay 600 gem 1 info http://pay.local/cb", sdk().get(sdk().size() - 1));
		// Unpaid answers 42; the same order with paid set answers 41.
		assertEquals("function 7: 42||||||0", lastLua());
		SFOnlineHelper.paid = true;
		request(40, "info|b|c|d|6|gem|g|h|http://pay.local/cb");
		assertEquals("function 7: 41||||||0", lastLua());
	}

	@Test
	public void roleDataGoesToTheSdk() {
		// Clearing drops launch's lifecycle entries, so sdk() holds only the role calls.
		ShadowLog.clear();
		// 3000 sends enterServer with balance from field 6 and vip from field 8, skipping field 7.
		// 3002 carries only id, name, zone id and zone name, so createrole fills in level 1,
		// balance 0 and vip 1.
		request(3000, "1|Hero|5|2|Zone|100|-|3");
		request(3002, "1|Hero|2|Zone");
		request(3003, "1|Hero|6|2|Zone|90|-|4");
		String rest = ",\"partyName\":\"无帮派\",\"roleCTime\":\"0\",\"roleLevelMTime\":\"0\"}";
		assertEquals(Arrays.asList("setRoleData 1 Hero 5 2 Zone",
				"setData enterServer {\"roleId\":\"1\",\"roleName\":\"Hero\",\"roleLevel\":\"5\",\"zoneId\":\"2\",\"zoneName\":\"Zone\",\"balance\":\"100\",\"vip\":\"3\"" + rest,
				"setData createrole {\"roleId\":\"1\",\"roleName\":\"Hero\",\"roleLevel\":\"1\",\"zoneId\":\"2\",\"zoneName\":\"Zone\",\"balance\":\"0\",\"vip\":\"1\"" + rest,
				"setData levelup {\"roleId\":\"1\",\"roleName\":\"Hero\",\"roleLevel\":\"6\",\"zoneId\":\"2\",\"zoneName\":\"Zone\",\"balance\":\"90\",\"vip\":\"4\"" + rest),
				sdk());
		assertEquals(Collections.emptyList(), lua());
	}

	@Test
	public void backKeyAsksAndConfirmingExits() {
		// A full press, down then up, opens the exit dialog without finishing the activity.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertFalse(activity.isFinishing());
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("提示", shadowOf(dialog).getTitle());
		assertEquals("是否退出游戏？", shadowOf(dialog).getMessage());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		// Confirming finishes the activity, sends -200 to Lua, and ends in System.exit(0).
		expectExit(() -> click(dialog, DialogInterface.BUTTON_POSITIVE));
		assertTrue(activity.isFinishing());
		assertEquals("function 7: -200||||||0", lastLua());
	}

	@Test
	public void exitDialogCancelKeepsTheGame() {
		// Request -2 opens the same dialog; cancelling only closes it and sends nothing to Lua.
		request(-2, "");
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
		assertEquals(Collections.emptyList(), lua());
	}

	@Test
	public void sdkExitScreenKillsTheProcessAfterASecond() throws InterruptedException {
		SFOnlineHelper.sdkExitScreen = true;
		request(326, "");
		assertNull(ShadowAlertDialog.getLatestDialog());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		// Polls every 100 ms, for up to 5 s, until the delayed kill is recorded.
		for (int i = 0; i < 50 && !ShadowProcess.wasKilled(Process.myPid()); i++)
			Thread.sleep(100);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void openUrlInTheBrowserThenExits() {
		// After the ACTION_VIEW intent, 190 exits the same way the confirmed dialog does, replying
		// -200.
		expectExit(() -> request(190, "http://example.local/news"));
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("http://example.local/news", intent.getDataString());
		assertTrue(activity.isFinishing());
		assertEquals("function 7: -200||||||0", lastLua());
	}

	@Test
	public void openUrlInTheGameWebView() {
		request(192, "http://example.local/notice");
		WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
		assertEquals("http://example.local/notice", shadowOf(web).getLastLoadedUrl());
		assertEquals(Collections.emptyList(), lua());
	}

	@Test
	public void notificationsShowAfterADayThenAtTheirTimeOfDay() {
		// From 19:00, "second" appears as id 1001 at 20:30 (not at 89 min, yes at 90). "first"
		// appears as id 1000 a full day after the request (90 min plus 22 h 30 min), with nothing
		// one minute earlier.
		setClock(19, 0);
		request(4001, "2=0|first/20-30|second");
		assertEquals(Collections.emptyList(), lua());
		advance(Duration.ofMinutes(89));
		assertNull(notification(1001));
		advance(Duration.ofMinutes(1));
		assertShows(1001, "second");
		advance(Duration.ofHours(22).plusMinutes(29));
		assertNull(notification(1000));
		advance(Duration.ofMinutes(1));
		assertShows(1000, "first");
	}

	@Test
	public void dailyNotificationPastItsTimeWaitsForTomorrowAndRepeats() {
		// At 21:00 today's 20:30 has passed, so "second" first shows 23 h 30 min later, then again
		// every 24 h after being cleared.
		setClock(21, 0);
		request(4001, "2=0|first/20-30|second");
		advance(Duration.ofHours(23).plusMinutes(29));
		assertNull(notification(1001));
		advance(Duration.ofMinutes(1));
		assertShows(1001, "second");
		for (int day = 0; day < 2; day++) {
			notifications().cancelAll();
			advance(Duration.ofHours(24));
			assertShows(1001, "second");
		}
	}

	@Test
	public void notifierUpdatesCancelsAndTellsTheBackground() {
		// The update replaces id 5's 60 s notice with a 120 s one, and id 6 is cancelled before it
		// fires, so nothing shows at 60 s.
		Notifier.registerLocalNotification(activity, 60, "old", 5);
		Notifier.updateLocalNotification(activity, 120, "new", 5);
		Notifier.registerLocalNotification(activity, 60, "dropped", 6);
		Notifier.cancelLocalNotification(6);
		advance(Duration.ofSeconds(60));
		assertNull(notification(5));
		assertNull(notification(6));
		advance(Duration.ofSeconds(60));
		assertShows(5, "new");

		// With no process list set the app counts as foreground; listing its own pid as background
		// flips it.
		assertFalse(Notifier.isAppOnBackground(activity));
		RunningAppProcessInfo process = new RunningAppProcessInfo(activity.getPackageName(), Process.myPid(), null);
		process.importance = RunningAppProcessInfo.IMPORTANCE_BACKGROUND;
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
				.setProcesses(Collections.singletonList(process));
		assertTrue(Notifier.isAppOnBackground(activity));
	}

	@Test
	public void otherRequestsGetTheDefaultReplyOrNone() {
		// These codes, and 330 to 348, get no reply; the codes below are echoed with empty data.
		for (int code : new int[] { 30, 170, 60, 130 })
			request(code, "");
		for (int code = 330; code <= 348; code++)
			request(code, "");
		assertEquals(Collections.emptyList(), lua());
		for (int code : new int[] { -1, -100, -300, 401, 2500 })
			request(code, "");
		assertEquals(Arrays.asList("function 7: -1||||||0", "function 7: -100||||||0", "function 7: -300||||||0",
				"function 7: 401||||||0", "function 7: 2500||||||0"), lua());
	}

	@Test
	public void toBackTellsLuaThenKillsTheProcess() {
		// ShadowProcess records the kill instead of ending the JVM.
		activity.toBack(true);
		assertEquals("function 7: 210||||||0", lastLua());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	private void request(int code, String data) {
		LuaJavaBridge.handlePlatformRequest(0, code, data);
		// Runs what the activity posted to the main thread, so replies and dialogs exist before
		// the assertions.
		ShadowLooper.idleMainLooper();
	}

	private static void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** AppActivity.destory ends with System.exit, which must not end the test JVM. */
	private static void expectExit(Runnable action) {
		SecurityManager before = System.getSecurityManager();
		// Every permission is allowed, so the action and the restoring call in finally are not
		// blocked; only exit throws, carrying its status.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}
		});
		try {
			action.run();
			// Reached only if the action returned without calling exit.
			fail("the process did not exit");
		} catch (SecurityException exit) {
			assertEquals("exit 0", exit.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
	}

	private static void setClock(int hour, int minute) {
		Calendar at = Calendar.getInstance();
		// Seconds and milliseconds are cleared so each advance lands exactly on a minute.
		at.set(2026, Calendar.JUNE, 15, hour, minute, 0);
		at.set(Calendar.MILLISECOND, 0);
		SystemClock.setCurrentTimeMillis(at.getTimeInMillis());
	}

	private static void advance(Duration duration) {
		ShadowSystemClock.advanceBy(duration);
		// The clock move alone runs nothing; idling each looper delivers what has become due.
		for (Looper looper : ShadowLooper.getAllLoopers())
			shadowOf(looper).idle();
	}

	private NotificationManager notifications() {
		return (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
	}

	private Notification notification(int id) {
		return shadowOf(notifications()).getNotification(id);
	}

	private void assertShows(int id, String text) {
		Notification shown = notification(id);
		// Each notification is titled with the application label and uses the app icon.
		assertEquals("Elvitor", shadowOf(shown).getContentTitle());
		assertEquals(text, shadowOf(shown).getContentText());
		assertEquals(R.drawable.icon, shown.icon);
	}

	private static List<String> logs(String tag) {
		List<String> messages = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	private static List<String> lua() {
		return logs("Cocos2dxLuaJavaBridge");
	}

	private static List<String> sdk() {
		return logs("SFOnlineHelper");
	}

	private static String lastLua() {
		List<String> lua = lua();
		// Null when Lua got nothing, so an equality check fails with a clear message instead of an
		// index error.
		return lua.isEmpty() ? null : lua.get(lua.size() - 1);
	}
}
