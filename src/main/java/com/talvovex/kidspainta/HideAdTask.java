/*
 * Hides the activity's ad view if one is set, then schedules the show task after showAdDelay and
 * cancels any hide task still queued, so hiding and showing alternate.
 */
package com.talvovex.kidspainta;

import android.view.View;

final class HideAdTask implements Runnable {

    final KidsPaintA activity;

	HideAdTask(KidsPaintA activity) {
        this.activity = activity;
    }
	
	@Override
	public final void run() {
        if (activity.adView != null) {
            activity.adView.setVisibility(View.GONE);
        }
        activity.showAdHandler.postDelayed(activity.showAdTask, activity.showAdDelay);
        activity.hideAdHandler.removeCallbacks(activity.hideAdTask);
    }

}
