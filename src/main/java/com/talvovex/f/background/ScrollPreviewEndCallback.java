/*
 * Calls the owner's scrollPreview on completion, like ScrollPreviewCallback. selectBrush attaches
 * it to the single palette move used when the palette keeps its side.
 */
package com.talvovex.f.background;

final class ScrollPreviewEndCallback implements org.andengine.c.a.f  {
	
	final PaintScene owner;
	
	ScrollPreviewEndCallback(PaintScene owner) {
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
