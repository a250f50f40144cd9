/*
 * Forwards each click on the arrow button to the owning PaintScene's onArrowButtonClicked, which
 * collapses or expands the controls.
 */
package com.talvovex.f.background;

import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

final class ArrowListener implements ClickListener {
	
	final PaintScene owner;

	ArrowListener(PaintScene owner) {
		this.owner = owner;
	}
	
	@Override
	public final void onClick(ClickableSprite sprite) {
		owner.onArrowButtonClicked();
	}


}
