package com.talvovex.ui;

import org.andengine.b.a.a_2;

public class ClearingSprite extends ClickableSprite {

	public ClearingSprite(float pX, float pY, org.andengine.opengl.c.c.b pTextureRegion, org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		// 770 is GL_SRC_ALPHA, as in GameContext.setDefaultBlend.
		a(770);
	}

	@Override
	protected final void a_(org.andengine.opengl.util.e pGLState, a_2 pCamera) {
		// Called on every a_ pass, ahead of the inherited a_.
		pGLState.c();
		super.a_(pGLState, pCamera);
	}
}
