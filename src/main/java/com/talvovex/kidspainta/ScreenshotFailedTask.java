/*
 * Runs on the UI thread after a failed capture. It shows a toast naming the path, then posts the
 * caller's callback, if any, to GameContext.handler, so the caller continues even though nothing
 * was saved.
 */
package com.talvovex.kidspainta;

import com.talvovex.core.GameContext;

final class ScreenshotFailedTask implements Runnable {

	private final String path;
	final ScreenshotListener owner;
	private final Runnable callback;

	ScreenshotFailedTask(ScreenshotListener screenshotListener, String pFilePath, Runnable callback) {
		owner = screenshotListener;
		path = pFilePath;
		this.callback = callback;
	}

	@Override
	public final void run() {
		GameContext.showToast((new StringBuilder("FAILED capturing Screenshot: ")).append(path).append(" !").toString());
		if (callback != null) {
			GameContext.handler.post(callback);
		}
	}

	
}
