/*
 * A sprite that runs its assigned Action on touches that pass the event's f() check, and reports
 * every touch as handled, with or without an action.
 */
package com.talvovex.ui;

import org.andengine.input.a.a_2;

public final class TouchActionSprite extends org.andengine.c.e.f {
	private Action action = null;
	private boolean enabled = true;

	public TouchActionSprite(org.andengine.opengl.c.c.c pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pTextureRegion, pVertexBufferObjectManager);
	}

	public final void setAction(Action action) {
		this.action = action;
	}

	@Override
	public final boolean a(a_2 pSceneTouchEvent, float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			if (action != null && enabled) {
				this.action.perform();
			}
		}
		return true;
	}

}
