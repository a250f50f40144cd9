package com.talvovex.filter;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * PathBitmapSprite.load passes a blank canvas sized to the source.
 */
public abstract class BitmapFilter {

	/**
	 * Draws the filtered bitmap onto the given canvas.
	 * 
	 * @param c
	 *            canvas
	 */
	public abstract void apply(Canvas c, final Bitmap bitmap);
}
