/*
 * No-argument callback that TouchActionSprite runs on a qualifying touch.
 */
package com.talvovex.ui;

public interface Action {
	public void perform();
}
