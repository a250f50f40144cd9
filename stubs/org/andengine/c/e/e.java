/* Plain stand-in for the 2D game engine of this app: a sprite, which shows its texture region at its
 * size, tinted by its colour (multiplied) and alpha. */
package org.andengine.c.e;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;

public class e extends org.andengine.c.b.a_2 {
    private final org.andengine.opengl.c.c.b region;
    protected int tile;

    public e(float x, float y, org.andengine.opengl.c.c.b region, org.andengine.opengl.d.e vertexBufferManager) {
        super(x, y, region.source(0).width(), region.source(0).height(), vertexBufferManager);
        this.region = region;
    }

    public org.andengine.opengl.c.c.b H() { return region; }
    public float g() { return width * scaleX; }
    public float h() { return height * scaleY; }
    public void l(float height) { f(height); }
    public void L() {
    }

    @Override
    protected void b(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
        Bitmap bitmap = region.a().bitmap();
        if (bitmap == null) return;
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new LightingColorFilter(Color.rgb(red, green, blue), 0));
        paint.setAlpha((int) (alpha * 255));
        gl.canvas.drawBitmap(bitmap, region.source(tile), new RectF(0, 0, width, height), paint);
    }
}
