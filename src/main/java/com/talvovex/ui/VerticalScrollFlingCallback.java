/*
 * Modifier listener for vertical flings that calls snapY from its two-argument callback and
 * ignores the one-argument callback.
 */
package com.talvovex.ui;

final class VerticalScrollFlingCallback implements org.andengine.c.a.f {

    final GestureScrollScene scene;

    VerticalScrollFlingCallback(GestureScrollScene scrollScene) {
        this.scene = scrollScene;
    }

	@Override
	public final void a(Object modifier) {
	}

	@Override
	public final void a(org.andengine.d.h.f modifier, Object entity) {
		scene.snapY();
	}
}
