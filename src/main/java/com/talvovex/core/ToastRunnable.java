/*
 * Shows a short toast with a fixed message when run, using GameContext.activity's application
 * context, which must be set by then.
 */
package com.talvovex.core;

import android.widget.Toast;

final class ToastRunnable implements Runnable {

	private final String message;
	private final int duration;

	ToastRunnable(String message) {
		this.message = message;
		duration = Toast.LENGTH_SHORT;
	}

	@Override
	public final void run() {
		Toast.makeText(GameContext.activity.getApplicationContext(), message, duration).show();
	}
}
