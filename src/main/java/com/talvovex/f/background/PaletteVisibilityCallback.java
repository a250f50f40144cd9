package com.talvovex.f.background;

/**
 * The visibility flag is set when the modifier is built and applied when the first step completes.
 */
final class PaletteVisibilityCallback implements org.andengine.c.a.f {
	
	final PaintScene owner;
	private final boolean visible;
	
	PaletteVisibilityCallback(PaintScene owner, boolean shouldBeVisible) {
		this.owner = owner;
		this.visible = shouldBeVisible;
	}

	@Override
	public final void a(Object pPauseReason) {
	}

	@Override
	public final void a(
			org.andengine.d.h.f pModifier,
			Object pItem) {
		owner.palette.setShown(visible);
		// Re-centers the palette's first item under the selected brush.
		owner.palette
				.b_(owner.selectedBrush.q()
						+ owner.selectedBrush.e()
						/ 2 - owner.palette.getFirstItemCenter());
	}

}
