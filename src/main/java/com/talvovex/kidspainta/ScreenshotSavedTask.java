/*
 * Runs on the UI thread after a successful capture. It registers the PNG in the gallery through
 * insertImageToGallery, records the path in GameContext.imagePath, shows a toast, then posts the
 * callback, if any. The gallery row uses the current time rather than the file's own time.
 */
package com.talvovex.kidspainta;

import com.talvovex.core.GameContext;

final class ScreenshotSavedTask implements Runnable {

	private final String path;
	final ScreenshotListener owner;
	private final Runnable callback;

	ScreenshotSavedTask(ScreenshotListener screenshotListener, String pFilePath, Runnable callback) {
		owner = screenshotListener;
		path = pFilePath;
		this.callback = callback;
	}

	@Override
	public final void run() {
		owner.activity.insertImageToGallery(path, "Kids Paint Screenshot", "The screenshot was taken in Kids Paint.", System.currentTimeMillis());

		// The saved path is kept in GameContext.imagePath for later use.
		GameContext.imagePath = path;
		GameContext.showToast((new StringBuilder("Screenshot: ")).append(path).append(" taken!").toString());
		if (callback != null) {
			GameContext.handler.post(callback);
		}
	}

	
}
