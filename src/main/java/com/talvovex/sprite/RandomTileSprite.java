/*
 * Treats the bitmap as a single row of equal tiles and, on each draw, draws one tile chosen with
 * GameContext.random at the canvas origin.
 */
package com.talvovex.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.talvovex.core.GameContext;
import com.talvovex.filter.BitmapFilter;

public final class RandomTileSprite extends PathBitmapSprite {

	protected int tileWidth;
	protected int tileHeight;
	protected int rowCount;
	protected int columnCount;

	public RandomTileSprite(Bitmap bitmap, BitmapFilter filter,
			float radiusFactor, int columnCount) {

		super(bitmap, filter, radiusFactor);
		this.columnCount = columnCount;
		this.rowCount = 1;
		// columnCount must be at least 1. Example: 120 pixels wide with 4 columns gives 30-pixel
		// tiles, and column 2 draws source x 60 to 89.
		tileWidth = bitmap.getWidth() / columnCount;
		tileHeight = bitmap.getHeight() / rowCount;
	}

	@Override
	protected final void onDraw(Canvas canvas) {
		int row = GameContext.random.nextInt(rowCount);
		int column = GameContext.random.nextInt(columnCount);

		canvas.drawBitmap(bitmap, new Rect(column * tileWidth,
				row * tileHeight, (column + 1) * tileWidth - 1,
				(row + 1) * tileHeight - 1), new Rect(0, 0, tileWidth,
				tileHeight), null);
	}
}
