/*
 * Runnable that creates the scene's GestureDetector, with the scene as its listener, on whichever
 * thread it is posted to.
 */
package com.talvovex.ui;

import android.view.GestureDetector;

final class GestureDetectorInitializer implements Runnable {
	final GestureScrollScene scene;
	
	GestureDetectorInitializer(GestureScrollScene scrollScene) {
		this.scene = scrollScene;
	}

	@Override
	public final void run() {
		this.scene.gestureDetector = new GestureDetector(this.scene);
	}
}
