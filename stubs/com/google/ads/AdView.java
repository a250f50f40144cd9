/* Plain stand-in for the ad service of this app: the ad view. It gets no ad and shows nothing of its
 * own; the app only shows and hides it. */
package com.google.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

    public AdView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    /** Asks for an ad; none comes. */
    public void a(d request) {
    }
}
