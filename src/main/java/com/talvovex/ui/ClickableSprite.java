/*
 * A sprite that forwards qualifying touches to a ClickListener and, once press() has been called,
 * starts a fresh click animation after each notification. Every touch is reported as handled.
 */
package com.talvovex.ui;

import org.andengine.input.a.a_2;

public class ClickableSprite extends org.andengine.c.e.e {
	private org.andengine.c.a.b clickAnimation;
	private ClickListener listener = null;
	private boolean enabled = true;
	private boolean pressed = false;
	/**
	 * Free tag for callers, -1 until set.
	 */
	public int imageId = -1;

	public ClickableSprite(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
	}

	public final void press() {
		pressed = true;
	}

	public final void setListener(ClickListener listener) {
		this.listener = listener;
	}

	@Override
	public boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			if (m()) {
				if (listener != null && enabled) {
					listener.onClick(this);
					if (pressed) {
						// On the first pressed click, clickAnimation is still null when it is
						// passed to b().
						this.b(clickAnimation);
						clickAnimation = new org.andengine.c.a.b(org.andengine.d.h.a.e.a());
						a(clickAnimation);
					}
				}
			}
		}
		return true;
	}

}
