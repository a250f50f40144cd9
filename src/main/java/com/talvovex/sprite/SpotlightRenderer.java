/*
 * Draws a spot marker centred at x, y on a canvas.
 */
package com.talvovex.sprite;

import android.graphics.Canvas;

public interface SpotlightRenderer {

	public void drawSpot(Canvas canvas, float x, float y);
}
