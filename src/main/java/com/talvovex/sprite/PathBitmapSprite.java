/*
 * A stamp built from a source bitmap: load filters it into a fresh ARGB_8888 copy with a centred
 * pivot, and next and previous walk a path of target sizes, rescaling the copy. draw centres the
 * copy on the given point, scaled and rotated around its centre.
 */
package com.talvovex.sprite;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.FloatMath;

import com.talvovex.filter.BitmapFilter;

public class PathBitmapSprite implements PathPlayable {

	protected Bitmap bitmap;
	protected Bitmap source;

	protected float scaledWidth;
	protected float scaledHeight;
	protected float scaleX = 1f;
	protected float scaleY = 1f;
	protected float pivotX = 1f;
	protected float pivotY = 1f;
	protected float radius = 1f;
	protected float radiusFactor = 1f;
	protected boolean orientedToStroke = false;
	protected boolean visible = true;

	/**
	 * Each entry holds a target width in x and a target height in y, in pixels.
	 */
	protected PointF[] path = new PointF[0];
	protected int pathIndex = 0;

	public PathBitmapSprite(Bitmap bitmap, BitmapFilter filter,
			float radiusFactor) {
		this.source = bitmap;
		scaleX = 1f;
		scaleY = 1f;
		this.radiusFactor = radiusFactor;
		load(filter);
	}

	/**
	 * Example: a 64-pixel-wide bitmap with path width 32 gives scaleX 0.5.
	 */
	private void setScale(float width, float height) {
		scaleX = width / bitmap.getWidth();
		scaleY = height / bitmap.getHeight();

		updateSize();
	}

	private void updateSize() {
		scaledWidth = bitmap.getWidth() * scaleX;
		scaledHeight = bitmap.getHeight() * scaleY;

		float halfWidth = scaledWidth / 2;
		float halfHeight = scaledHeight / 2;

		// Example: a scaled size of 40 by 30 gives half-diagonal 25, which is then multiplied by
		// radiusFactor.
		radius = FloatMath.sqrt((halfWidth * halfWidth)
				+ (halfHeight * halfHeight))
				* radiusFactor;
	}

	@Override
	public final void next() {
		if (pathIndex < path.length - 1) {
			pathIndex++;
			setScale(path[pathIndex].x, path[pathIndex].y);
		}
	}

	protected void onDraw(Canvas canvas) {
		canvas.drawBitmap(bitmap, 0f, 0f, null);
	}

	@Override
	public final void draw(Canvas canvas, float x, float y, float angle) {
		canvas.save();
		canvas.translate(x - pivotX, y - pivotY);
		canvas.scale(scaleX, scaleY, pivotX, pivotY);
		canvas.rotate(angle, pivotX, pivotY);

		onDraw(canvas);

		canvas.restore();
	}

	@Override
	public final void load(BitmapFilter filter) {
		if (bitmap != null) {
			// The previous filtered bitmap is recycled, so anything still holding it must not draw
			// it.
			bitmap.recycle();
		}

		bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
				Bitmap.Config.ARGB_8888);
		Canvas bitmapCanvas = new Canvas(bitmap);
		filter.apply(bitmapCanvas, source);

		// Integer division: a 33-pixel width gives pivotX 16. The current scale is kept, not
		// reset.
		pivotX = bitmap.getWidth() / 2;
		pivotY = bitmap.getHeight() / 2;
		updateSize();
	}

	public final void setPath(PointF[] path) {
		this.path = path;
		// Starting at -1 makes the next() call select index 0; with an empty array next() does
		// nothing, leaving the index at -1 and the old scale in place.
		pathIndex = -1;
		this.next();
	}

	@Override
	public final void previous() {
		if (pathIndex > 0) {
			pathIndex--;
			setScale(path[pathIndex].x, path[pathIndex].y);
		}
	}

	@Override
	public final float getRadius() {
		return radius;
	}

	@Override
	public final boolean isVisible() {
		return visible;
	}

	@Override
	public final boolean isOrientedToStroke() {
		return orientedToStroke;
	}

	public final void orientToStroke() {
		orientedToStroke = true;
	}

	public final void hide() {
		visible = false;
	}

}
