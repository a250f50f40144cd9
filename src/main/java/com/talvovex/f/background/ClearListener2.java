package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Clears the primary layer directly, with no prompt.
 */
final class ClearListener2 implements ClickListener {
	
	final PaintScene owner;

	ClearListener2(PaintScene owner) {
		this.owner = owner;
	}
	@Override
	public final void onClick(ClickableSprite sprite) {
		owner.drawingScene.getPrimaryLayer().clear();
	}

}
