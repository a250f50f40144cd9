/*
 * An entity whose content is an offscreen ARGB_8888 canvas. Drawing goes into the canvas bitmap, a
 * texture built on a CanvasTexture source wraps it, and a sprite from SpriteFactory, passed to
 * a(), shows that texture region. clear() wipes the bitmap and then calls texture.f(), the same
 * call uploadTexture makes after other canvas drawing.
 */
package com.talvovex.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;

import org.andengine.c.a_2;

public class CanvasLayer extends a_2 {

	protected ClearingSprite sprite;
	protected CanvasTexture canvasTexture;
	protected org.andengine.opengl.c.a.a.a_2 texture;
	protected org.andengine.opengl.c.c.b textureRegion;

	public CanvasLayer(int width, int height) {
		this(width, height, (byte) 0);

		sprite = SpriteFactory.createSprite(0f, 0f, textureRegion);
		this.a(sprite);
	}

	/**
	 * Leaves sprite null and attaches nothing, so whoever uses this constructor must set sprite
	 * before c_ runs, since c_ calls sprite.c_.
	 */
	protected CanvasLayer(int width, int height, byte t) {
		canvasTexture = new CanvasTexture(width, height);
		texture = new org.andengine.opengl.c.a.a.a_2(GameContext.activity.h(), width, height, org.andengine.opengl.c.f.f);
		texture.a(canvasTexture);

		GameContext.activity.h().a(texture);

		textureRegion = new org.andengine.opengl.c.c.d(texture, 0f, texture.a(), texture
				.b());
	}

	public void clear() {
		canvasTexture.getCanvas().drawColor(Color.TRANSPARENT,
				PorterDuff.Mode.CLEAR);
		texture.f();
	}

	public final Canvas getCanvas() {
		return canvasTexture.getCanvas();
	}

	public final void uploadTexture() {
		texture.f();
	}

	@Override
	public final void c_(float pSecondsElapsed) {
		super.c_(pSecondsElapsed);
		sprite.c_(pSecondsElapsed);
	}

	public final ClearingSprite getSprite() {
		return sprite;
	}

	public final float getTextureWidth() {
		return canvasTexture.g();
	}

	public final float getTextureHeight() {
		return canvasTexture.h();
	}

	public final Bitmap getBitmap() {
		return canvasTexture.getBitmap();
	}

}
