/* Plain stand-in for the 2D game engine of this app: an entity of the scene tree, with its position,
 * size, scale, rotation, colour, visibility, children, modifiers and timers. */
package org.andengine.c;

import android.graphics.Matrix;

import java.util.ArrayList;
import java.util.List;

public class c_2 {
    protected final List<c_2> r = new ArrayList<>();
    protected c_2 parent;
    protected float x, y, width, height, rotation, centerX, centerY;
    protected float scaleX = 1, scaleY = 1, red = 1, green = 1, blue = 1, alpha = 1;
    protected boolean visible = true;
    private Object userData;
    private final List<org.andengine.c.a.c> modifiers = new ArrayList<>();
    private final List<org.andengine.b.b.b.b> timers = new ArrayList<>();

    public float q() { return x; }
    public float r() { return y; }
    public void a(float x, float y) { this.x = x; this.y = y; }
    public void b_(float x) { this.x = x; }
    public void d(float y) { this.y = y; }

    /** Width: the entity's own, or for a plain entity the right edge of its children. */
    public float e() {
        float w = width;
        for (c_2 child : r) w = Math.max(w, child.q() + child.e());
        return w;
    }

    /** Height: the entity's own, or for a plain entity the bottom edge of its children. */
    public float f() {
        float h = height;
        for (c_2 child : r) h = Math.max(h, child.r() + child.f());
        return h;
    }

    public void k(float width) { this.width = width; }
    public void f(float height) { this.height = height; }
    public void g(float scale) { scaleX = scale; scaleY = scale; }
    public void a_(float scaleX, float scaleY) { this.scaleX = scaleX; this.scaleY = scaleY; }
    public void c(float centerX, float centerY) { this.centerX = centerX; this.centerY = centerY; }
    public float s() { return rotation; }
    public void setRotation(float rotation) { this.rotation = rotation; }
    public float t() { return red; }
    public float u() { return green; }
    public float v() { return blue; }
    public float w() { return alpha; }
    public void a(float red, float green, float blue, float alpha) { b(red, green, blue); this.alpha = alpha; }
    public void b(float red, float green, float blue) { this.red = red; this.green = green; this.blue = blue; }
    public void h(float red) { this.red = red; }
    public void i(float green) { this.green = green; }
    public void j(float blue) { this.blue = blue; }
    public void b(boolean visible) { this.visible = visible; }
    public boolean m() { return visible; }
    public void a(Object userData) { this.userData = userData; }
    public Object E() { return userData; }
    public c_2 parent() { return parent; }

    public void a(c_2 child) {
        child.parent = this;
        r.add(child);
    }

    public void y() {
        for (c_2 child : r) child.parent = null;
        r.clear();
    }

    /** Back to scale 1, no rotation, white, opaque and visible; the position stays. */
    public void l() {
        scaleX = scaleY = red = green = blue = alpha = 1;
        rotation = 0;
        visible = true;
    }

    public void a(org.andengine.c.a.c modifier) { modifiers.add(modifier); }
    public void b(org.andengine.c.a.c modifier) { modifiers.remove(modifier); }
    public void A() { modifiers.clear(); }
    public void a(org.andengine.b.b.b.b timer) { timers.add(timer); }
    public void z() { timers.clear(); }

    public void c_(float seconds) { c(seconds); }

    /** Runs the timers, the modifiers and then the children's updates. */
    protected void c(float seconds) {
        for (org.andengine.b.b.b.b timer : new ArrayList<>(timers)) {
            if (timers.contains(timer) && timer.update(seconds)) timers.remove(timer);
        }
        for (org.andengine.c.a.c modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier) && modifier.update(this, seconds)) modifiers.remove(modifier);
        }
        for (c_2 child : new ArrayList<>(r)) child.c_(seconds);
    }

    /** Draws this entity and its children when visible. */
    public void a(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
        if (!visible) return;
        gl.g();
        a_(gl, camera);
        b(gl, camera);
        for (c_2 child : r) child.a(gl, camera);
        gl.h();
    }

    protected void a_(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
        gl.canvas.concat(matrix());
    }

    protected void b(org.andengine.opengl.util.e gl, org.andengine.b.a.a_2 camera) {
    }

    /** Local to parent: rotation and scale about the centre (the middle of a shape), then position. */
    private Matrix matrix() {
        float cx = Float.isNaN(centerX) ? e() / 2 : centerX;
        float cy = Float.isNaN(centerY) ? f() / 2 : centerY;
        Matrix matrix = new Matrix();
        matrix.setRotate(rotation, cx, cy);
        matrix.postScale(scaleX, scaleY, cx, cy);
        matrix.postTranslate(x, y);
        return matrix;
    }

    /** Maps a point of the scene into this entity's own coordinates. */
    public float[] toLocal(float sceneX, float sceneY) {
        Matrix toScene = new Matrix();
        for (c_2 entity = this; entity != null; entity = entity.parent) toScene.postConcat(entity.matrix());
        Matrix toLocal = new Matrix();
        toScene.invert(toLocal);
        float[] point = {sceneX, sceneY};
        toLocal.mapPoints(point);
        return point;
    }
}
