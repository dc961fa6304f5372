/*
 * Stand-in for the cocos2d-x engine's Cocos2dxActivity (a customised build that no registry
 * serves). It holds only what the game shell calls or overrides; no engine runs behind it.
 */
package org.cocos2dx.lib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ViewGroup.LayoutParams;
import android.webkit.WebView;

public class Cocos2dxActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Cocos2dxHelper.init(this);
		setContentView(onCreateView());
	}

	public Cocos2dxGLSurfaceView onCreateView() {
		return new Cocos2dxGLSurfaceView(this);
	}

	/** Requests from the game's scripts; the game's activity answers them. */
	public void handlePlatformRequest(int requestId, int requestCode, String param) {
	}

	/** The engine's own teardown; the stand-in has nothing to tear down. */
	public void destory() {
	}

	protected void toBack(boolean kill) {
		moveTaskToBack(true);
	}

	public void openWebview(String url) {
		WebView webView = new WebView(this);
		webView.loadUrl(url);
		addContentView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	/** Ok finishes the activity; cancel only closes the dialog. */
	public void showExitDialog(String title, String message, String ok, String cancel) {
		new AlertDialog.Builder(this).setTitle(title).setMessage(message)
				.setPositiveButton(ok, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						finish();
					}
				}).setNegativeButton(cancel, null).show();
	}
}
