/*
 * Stamps the sprite bitmap onto one canvas and a white filled circle onto a second canvas under
 * the same translate, scale and rotate, so both marks line up at the same point.
 */
package com.talvovex.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.talvovex.filter.BitmapFilter;

public final class CircleBrushSprite extends PathBitmapSprite implements
		DualCanvasDrawable {

	private static final Paint brushPaint = new Paint();

	static {
		brushPaint.setAntiAlias(true);
		brushPaint.setColor(Color.WHITE);
		brushPaint.setStyle(Paint.Style.FILL);
	}

	/**
	 * In unscaled bitmap units around the pivot, so the drawn circle's size follows scaleX and
	 * scaleY; resetBrushRadius restores 3.
	 */
	protected float brushRadius = 3f;

	public CircleBrushSprite(Bitmap bitmap, BitmapFilter filter) {
		super(bitmap, filter, 0.05f);
	}

	@Override
	public final void drawDual(Canvas canvasA, Canvas canvasB, float x,
			float y, float angle) {
		canvasA.save();
		canvasA.translate(x - pivotX, y - pivotY);
		canvasA.scale(scaleX, scaleY, pivotX, pivotY);
		canvasA.rotate(angle, pivotX, pivotY);

		canvasB.save();
		canvasB.translate(x - pivotX, y - pivotY);
		canvasB.scale(scaleX, scaleY, pivotX, pivotY);
		canvasB.rotate(angle, pivotX, pivotY);

		canvasA.drawBitmap(bitmap, 0f, 0f, null);
		canvasB.drawCircle(pivotX, pivotY, brushRadius, brushPaint);

		canvasA.restore();
		canvasB.restore();
	}

	public final void resetBrushRadius() {
		brushRadius = 3;
	}
}
