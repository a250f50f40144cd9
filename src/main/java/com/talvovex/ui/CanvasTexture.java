/*
 * Texture source owning a mutable ARGB_8888 bitmap with a Canvas that draws into it; getBitmap and
 * getCanvas expose the live bitmap, while a(...) returns a new immutable copy in the requested
 * config.
 */
package com.talvovex.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class CanvasTexture extends org.andengine.opengl.c.a.b.a implements org.andengine.opengl.c.a.a.a.b {

	private Bitmap bitmap;
	private Canvas canvas;

	public CanvasTexture(int pWidth, int pHeight) {
		super(pWidth, pHeight);
		bitmap = Bitmap.createBitmap(pWidth, pHeight, Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
	}

	@Override
	public final Bitmap a(Bitmap.Config bitmapConfig) {
		return bitmap.copy(bitmapConfig, false);
	}

	public final Canvas getCanvas() {
		return canvas;
	}

	public final Bitmap getBitmap() {
		return bitmap;
	}

}
