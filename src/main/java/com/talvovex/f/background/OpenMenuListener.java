/*
 * On click, calls b(false) on the owner's main layer, toolbar layer and control panel, the same
 * three calls hideControlsForCapture makes. It then passes an EnableAndResetTask for the owner to
 * GameContext.activity.a.
 */
package com.talvovex.f.background;

import com.talvovex.core.GameContext;
import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

final class OpenMenuListener implements ClickListener {
	
	final PaintScene owner;

	OpenMenuListener(PaintScene owner) {
		this.owner = owner;
	}
	@Override
	public final void onClick(ClickableSprite sprite) {
		owner.mainLayer.b(false);
		owner.toolbarLayer.b(false);
		owner.controlPanel.b(false);
		GameContext.activity.a(
				new EnableAndResetTask(owner));
	}
}
