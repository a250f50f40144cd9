/*
 * Receives the ClickableSprite whose touch handling fired.
 */
package com.talvovex.ui;

public interface ClickListener {
	public void onClick(ClickableSprite sprite);
}
