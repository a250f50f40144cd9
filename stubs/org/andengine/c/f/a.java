/* Plain stand-in for the 2D game engine of this app: the screen capture, which on the next update
 * draws the whole scene into a bitmap of the asked size and writes it as PNG. */
package org.andengine.c.f;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.io.FileOutputStream;

public final class a extends org.andengine.c.a_2 {
    private int width, height;
    private String path;
    private b callback;

    public void a(int width, int height, String path, b callback) {
        this.width = width;
        this.height = height;
        this.path = path;
        this.callback = callback;
    }

    @Override
    protected void c(float seconds) {
        super.c(seconds);
        if (callback == null) return;
        b done = callback;
        callback = null;
        try {
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            org.andengine.c.c_2 root = this;
            while (root.parent() != null) root = root.parent();
            org.andengine.b.a.a_2 camera = new org.andengine.b.a.a_2();
            Canvas canvas = new Canvas(bitmap);
            canvas.scale(width / camera.e(), height / camera.f());
            root.a(new org.andengine.opengl.util.e(canvas), camera);
            try (FileOutputStream out = new FileOutputStream(path)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        } catch (Exception e) {
            done.b(path);
            return;
        }
        done.a(path);
    }
}
