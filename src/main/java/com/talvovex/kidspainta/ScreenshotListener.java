/*
 * Receives the screenshot outcome and moves each case onto the UI thread with runOnUiThread.
 * a(path) runs ScreenshotSavedTask and b(path) runs ScreenshotFailedTask; both get the same
 * callback.
 */
package com.talvovex.kidspainta;

final class ScreenshotListener implements org.andengine.c.f.b {

	final KidsPaintA activity;
	private final Runnable callback;

	ScreenshotListener(KidsPaintA activity, Runnable callback) {
		this.activity = activity;
		this.callback = callback;
	}

	@Override
	public final void a(String pFilePath) {
		activity.runOnUiThread(new ScreenshotSavedTask(this, pFilePath, callback));
	}

	@Override
	public final void b(String pFilePath) {
		activity.runOnUiThread(new ScreenshotFailedTask(this, pFilePath, callback));
	}
}
