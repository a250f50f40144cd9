/*
 * A 720 by 480 rectangle at the origin that handles touches for PaintScene. When the event's f()
 * is true and the scene is expanded, it collapses the controls. It returns true for every event.
 */
package com.talvovex.f.background;

final class TouchArea extends org.andengine.c.b.a_2 {
	
	final PaintScene owner;

	TouchArea(PaintScene owner,
			org.andengine.opengl.d.e pVertexBufferObjectManager) {
		super(0, 0, 720, 480, pVertexBufferObjectManager);
		this.owner = owner;
	}

	@Override
	public final boolean a(
			org.andengine.input.a.a_2 pSceneTouchEvent,
			float pTouchAreaLocalX, float pTouchAreaLocalY) {
		if (pSceneTouchEvent.f()) {
			if (owner.isExpanded()) {
				owner.collapseControls();
			} 
		}
		return true;
	}

}
