/*
 * Makes the ad view visible if it is set, schedules HideAdTask after hideAdDelay, and removes any
 * ShowAdTask still queued on showAdHandler.
 */
package com.talvovex.kidspainta;

import android.view.View;

final class ShowAdTask implements Runnable {

	final KidsPaintA activity;

	ShowAdTask(KidsPaintA activity) {
		this.activity = activity;
	}

	@Override
	public final void run() {
		if (activity.adView != null) {
			activity.adView.setVisibility(View.VISIBLE);
		}
		activity.hideAdHandler.postDelayed(activity.hideAdTask, activity.hideAdDelay);
		activity.showAdHandler.removeCallbacks(activity.showAdTask);
	}

}
