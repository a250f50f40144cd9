/*
 * Draws one stamp at x, y and an angle onto two canvases in one call.
 */
package com.talvovex.sprite;

import android.graphics.Canvas;

public interface DualCanvasDrawable {

	public void drawDual(Canvas canvas, Canvas canvas2, float x, float y,
			float angle);
}
