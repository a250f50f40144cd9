/*
 * Stamp drawn along a stroke: steps through sizes, draws at a point and angle, reloads with a
 * filter, and reports its state.
 */
package com.talvovex.sprite;

import android.graphics.Canvas;

import com.talvovex.filter.BitmapFilter;

public interface PathPlayable {

	public void next();

	public void draw(Canvas canvas, float x, float y, float angle);

	public void load(BitmapFilter filter);

	public void previous();

	public float getRadius();

	public boolean isVisible();

	public boolean isOrientedToStroke();
}
