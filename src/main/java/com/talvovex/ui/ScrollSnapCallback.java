/*
 * Modifier listener used by animateToX that calls snapX from its two-argument callback and ignores
 * the one-argument callback.
 */
package com.talvovex.ui;

final class ScrollSnapCallback implements org.andengine.c.a.f {
	final GestureScrollScene scene;

    ScrollSnapCallback(GestureScrollScene scrollScene) {
        this.scene = scrollScene;
    }

	@Override
	public final void a(Object modifier) {
	}

	@Override
	public final void a(org.andengine.d.h.f modifier, Object entity) {
		this.scene.snapX();
	}
}
