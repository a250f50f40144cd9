/*
 * A square spot centred on a point, with a half-size stepped by 8 between 3 and 19: draw clears
 * the square to transparent, and drawSpot fills it with half-transparent black.
 */
package com.talvovex.sprite;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.graphics.Region;

import com.talvovex.filter.BitmapFilter;

public final class SpotlightEffect implements PathPlayable, SpotlightRenderer {
	private float halfSize = 3f;

	@Override
	public final void next() {
		// Steps 3, 11, 19; a further step to 27 would pass 24, so it stops there.
		if (halfSize + 8f <= 24f) {
			halfSize = halfSize + 8f;
		}
	}

	@Override
	public final void draw(Canvas canvas, float x, float y, float angle) {
		canvas.save();

		// REPLACE discards the canvas's existing clip, limiting drawing to just this square.
		canvas.clipRect(new RectF(x - halfSize, y - halfSize, x + halfSize, y
				+ halfSize), Region.Op.REPLACE);

		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);

		canvas.restore();
	}

	@Override
	public final void load(BitmapFilter filter) {

	}

	@Override
	public final void previous() {
		// Reverses next: 19, 11, 3; 3 minus 8 is below 1, so it stops there.
		if (halfSize - 8f >= 1f) {
			halfSize = halfSize - 8f;
		}
	}

	@Override
	public final float getRadius() {
		return halfSize;
	}

	@Override
	public final boolean isVisible() {
		return true;
	}

	@Override
	public final boolean isOrientedToStroke() {
		return false;
	}

	@Override
	public final void drawSpot(Canvas canvas, float x, float y) {
		canvas.save();

		canvas.clipRect(new RectF(x - halfSize, y - halfSize, x + halfSize, y
				+ halfSize), Region.Op.REPLACE);

		canvas.drawColor(Color.argb(128, 0, 0, 0));

		canvas.restore();
	}
}
