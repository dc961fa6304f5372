package com.elvitor.yx;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.raldanex.lua.LuaJavaBridge;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Permission;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android starts it, under Robolectric, and sends the Lua requests of the file
 * named by -Drequests, one a line ("code" or "code data"), printing what reaches Lua and what the
 * stand-ins log: mvn -q test -Dtest=Start -Drequests=FILE [-Dsfonline.account=id|product|channel|token]
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void start() throws Exception {
		ActivityController<AppActivity> game = Robolectric.buildActivity(AppActivity.class).create().start().resume();
		// Replies go to Lua function 1.
		LuaJavaBridge.registerScriptHandler("game", 1);
		// The game's exit (System.exit) ends the run here instead of the test JVM.
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				throw new SecurityException("process exits with status " + status);
			}
		});
		// Prints and clears the launch's logs, so each later block belongs to one request.
		print();
		try {
			// Without -Drequests, Paths.get gets null and throws NullPointerException.
			for (String line : Files.readAllLines(Paths.get(System.getProperty("requests")), StandardCharsets.UTF_8)) {
				if (line.trim().isEmpty())
					continue;
				// Split at the first space only, so the data may hold spaces; a code that is not
				// an integer throws NumberFormatException.
				String[] request = line.trim().split(" ", 2);
				System.out.println("> " + line);
				LuaJavaBridge.handlePlatformRequest(0, Integer.parseInt(request[0]), request.length > 1 ? request[1] : "");
				shadowOf(Looper.getMainLooper()).idle();
				print();
			}
		} catch (SecurityException exit) {
			// On an exit, what was logged before it is printed and the lifecycle teardown is
			// skipped.
			print();
			System.out.println(exit.getMessage());
			return;
		} finally {
			// Removed on every path, before any teardown runs.
			System.setSecurityManager(null);
		}
		game.pause().stop().destroy();
		print();
	}

	private static void print() {
		for (ShadowLog.LogItem item : ShadowLog.getLogs())
			if (item.tag.equals("Cocos2dxLuaJavaBridge") || item.tag.equals("SFOnlineHelper"))
				System.out.println(item.tag + ": " + item.msg);
		ShadowLog.clear();
	}
}
