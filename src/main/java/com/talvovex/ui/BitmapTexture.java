/*
 * Texture source backed by a fixed Bitmap, handing out a new immutable copy in the requested
 * config each time a(...) is called.
 */
package com.talvovex.ui;

import android.graphics.Bitmap;

public final class BitmapTexture extends org.andengine.opengl.c.a.b.a implements org.andengine.opengl.c.a.a.a.b {

	private Bitmap bitmap;

	public BitmapTexture(Bitmap bitmap) {
		super(bitmap.getWidth(), bitmap.getHeight());

		this.bitmap = bitmap;
	}

	@Override
	public final Bitmap a(Bitmap.Config bitmapConfig) {
		return bitmap.copy(bitmapConfig, false);
	}

}
