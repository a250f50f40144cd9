/*
 * Shows a short toast through the application context; onActivityResult posts it when a gallery
 * image cannot be loaded.
 */
package com.talvovex.kidspainta;

import android.widget.Toast;

final class ShowFileErrorTask implements Runnable {

	final KidsPaintA activity;

	ShowFileErrorTask(KidsPaintA activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		Toast.makeText(activity.getApplicationContext(), "Cannot open the file.", Toast.LENGTH_SHORT).show();
	}

}
