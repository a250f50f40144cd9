/*
 * A recent-color button. While event.f() is true, it passes itself to
 * ColorPalettePanel.selectSwatch, and it returns true for every event it receives.
 */
package com.talvovex.f.background;

final class BrushButton extends org.andengine.c.e.a_2 {

    final ColorPalettePanel panel;

    BrushButton(ColorPalettePanel panel, org.andengine.opengl.c.c.c textureRegion, org.andengine.opengl.d.e bufferManager) {
        super(textureRegion, bufferManager);
        this.panel = panel;
    }

    @Override
    public final boolean a(org.andengine.input.a.a_2 event, float x, float y) {
        if (event.f()) {
            panel.selectSwatch(this);
        }

        return true;

    }
}
