package com.talvovex.f.background;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Shows a toast when the primary layer has nothing to redo.
 */
final class RedoListener2 implements ClickListener {
	
	final PaintScene owner;

	RedoListener2(PaintScene owner) {
		this.owner = owner;
	}
	@Override
	public final void onClick(ClickableSprite sprite) {
		if (!owner.drawingScene.getPrimaryLayer().redo()) {
			GameContext.showToast("No more redo available.");
		}
	}

}
