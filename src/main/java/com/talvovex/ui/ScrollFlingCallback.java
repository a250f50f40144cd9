/*
 * Modifier listener for horizontal flings that calls snapX from its two-argument callback; the
 * one-argument callback does nothing.
 */
package com.talvovex.ui;

final class ScrollFlingCallback implements org.andengine.c.a.f {
    final GestureScrollScene scene;

    ScrollFlingCallback(GestureScrollScene scrollScene) {
        this.scene = scrollScene;
    }

	@Override
	public final void a(Object modifier) {
	}

	@Override
	public final void a(org.andengine.d.h.f modifier, Object entity) {
		scene.snapX();
	}
}
