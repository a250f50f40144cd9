/*
 * Builds and shows a dialog with the two items "Camera" and "Gallery" on GameContext.activity.
 * PaintScene posts it to GameContext.handler, and the choice is passed to an ImagePickListener
 * that holds this runnable.
 */
package com.talvovex.f.background;

import android.app.AlertDialog;

import com.talvovex.core.GameContext;

final class BackgroundSourceDialog implements Runnable {
	
	final PaintScene owner;

	BackgroundSourceDialog(PaintScene owner) {
		this.owner = owner;
	}
	@Override
	public final void run() {
		new AlertDialog.Builder(GameContext.activity)
		.setTitle("Choose background source")
		.setItems(new String[] {"Camera", "Gallery"}, new ImagePickListener(this))
		.create().show();
	}

}
