/*
 * Modifier listener whose completion method calls the owner's scrollPreview. selectBrush uses it
 * as the second step when the palette switches sides.
 */
package com.talvovex.f.background;

final class ScrollPreviewCallback implements org.andengine.c.a.f {
	
	final PaintScene owner;
	
	ScrollPreviewCallback(PaintScene owner) {
		this.owner = owner;
	}

	@Override
	public final void a(
			Object pPauseReason) {
	}

	@Override
	public final void a(
			org.andengine.d.h.f pModifier,
			Object pItem) {
		owner.scrollPreview();
	}

}
