package com.talvovex.f.background;

/**
 * The open-left flag is set when the modifier is built and applied when the first step completes.
 */
final class PaletteVisibilityCallback implements org.andengine.c.a.f {
	
	final PaintScene owner;
	private final boolean openLeft;
	
	PaletteVisibilityCallback(PaintScene owner, boolean openLeft) {
		this.owner = owner;
		this.openLeft = openLeft;
	}

	@Override
	public final void a(Object pPauseReason) {
	}

	@Override
	public final void a(
			org.andengine.d.h.f pModifier,
			Object pItem) {
		owner.palette.setOpenLeft(openLeft);
		// Re-centers the palette's first item under the selected brush.
		owner.palette
				.b_(owner.selectedBrush.q()
						+ owner.selectedBrush.e()
						/ 2 - owner.palette.getFirstItemCenter());
	}

}
