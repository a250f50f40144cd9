/*
 * Copies a bitmap onto a canvas with each colour channel multiplied by a fixed tint colour.
 */
package com.talvovex.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;

public final class ColorTintFilter extends BitmapFilter {
	private int color = Color.WHITE;

	public ColorTintFilter(int color) {
		this.color = color;
	}

	@Override
	public final void apply(Canvas c, final Bitmap bitmap) {
		Paint paint = new Paint();

		// With add 0, each RGB channel is scaled by tint/255: 0xFF808080 about halves it, and
		// white leaves it unchanged.
		ColorFilter filter = new LightingColorFilter(color, 0);
		paint.setColorFilter(filter);
		paint.setAntiAlias(true);

		c.drawBitmap(bitmap, 0f, 0f, paint);
	}
}
