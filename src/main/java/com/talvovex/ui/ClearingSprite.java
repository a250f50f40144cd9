/*
 * A ClickableSprite that passes GL_SRC_ALPHA to a(...) when constructed and calls pGLState.c()
 * before each call to the inherited a_.
 */
package com.talvovex.ui;

import android.opengl.GLES20;

import org.andengine.b.a.a_2;

public class ClearingSprite extends ClickableSprite {

	public ClearingSprite(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		// The same blend as GameContext.setDefaultBlend.
		a(GLES20.GL_SRC_ALPHA);
	}

	@Override
	protected final void a_(org.andengine.opengl.util.e pGLState, a_2 pCamera) {
		pGLState.c();
		super.a_(pGLState, pCamera);
	}
}
