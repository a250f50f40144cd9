/*
 * Redraws a bitmap row by row onto a canvas, tinting each row with a colour interpolated between
 * consecutive entries of a seven-colour top-to-bottom gradient. Each row is copied in place
 * through a multiply LightingColorFilter.
 */
package com.talvovex.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;

public final class RainbowFilter extends BitmapFilter {

	private static final int[] rainbowColors = new int[] {
			Color.argb(255, 255, 0, 0), Color.argb(255, 255, 128, 0),
			Color.argb(255, 255, 255, 0), Color.argb(255, 0, 128, 0),
			Color.argb(255, 0, 0, 255), Color.argb(255, 75, 0, 130),
			Color.argb(255, 148, 0, 211) };

	/**
	 * Cached from the first bitmap passed to apply and reused for every later call, whatever that
	 * bitmap's size.
	 */
	private Rect bounds;

	private static int blend(int c1, int c2, float ratio, float inverse) {
		return (int) (c1 * inverse + c2 * ratio);
	}

	@Override
	public final void apply(Canvas c, final Bitmap bitmap) {
		if (bounds == null) {
			int width = bitmap.getWidth() - 1;
			int height = bitmap.getHeight() - 1;
			// Right and bottom are size minus 1, so height() is one less than the bitmap height.
			bounds = new Rect(0, 0, width, height);
		}

		int boundHeight = bounds.height();

		int rainbowIndex;
		// calc base color count
		int baseColorCount = rainbowColors.length;
		// Seven colours give six segments with equal row counts: a 170-row bitmap has bounds
		// height 169 and colorHeight 28, so rows 0 to 167 are drawn.
		int colorHeight = boundHeight / (baseColorCount - 1);

		Rect dest;
		Rect src = new Rect();
		Paint paint = new Paint();
		paint.setAntiAlias(true);

		int y = bounds.top;

		// draw vertical color line

		for (rainbowIndex = 0; rainbowIndex < rainbowColors.length - 1; ++rainbowIndex) {

			for (int i = 0; i < colorHeight; i++) {
				int colorA = rainbowColors[rainbowIndex];
				int colorB = rainbowColors[rainbowIndex + 1];
				// Example: in the first segment at i = 14, ratio is 0.5, giving red 255, green 64
				// and blue 0 after truncation.
				float ratio = (float) i / colorHeight;
				float inverse = 1 - ratio;

				int a = blend(Color.alpha(colorA), Color.alpha(colorB), ratio, inverse);
				int r = blend(Color.red(colorA), Color.red(colorB), ratio, inverse);
				int g = blend(Color.green(colorA), Color.green(colorB), ratio, inverse);
				int b = blend(Color.blue(colorA), Color.blue(colorB), ratio, inverse);

				int color = Color.argb(a, r, g, b);
				ColorFilter colorFilter = new LightingColorFilter(color, 0);
				paint.setColorFilter(colorFilter);

				src.set(bounds.left, y, bounds.right, y + 1);
				dest = new Rect(bounds.left, y, bounds.right, y + 1);

				c.drawBitmap(bitmap, src, dest, paint);
				y++;
			}
		}

	}
}
