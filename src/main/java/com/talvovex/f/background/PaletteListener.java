package com.talvovex.f.background;

import com.talvovex.filter.RainbowFilter;
import com.talvovex.ui.ClickListener;
import com.talvovex.ui.ClickableSprite;

/**
 * Attached to the rainbow button; a click replaces the scene filter with a RainbowFilter.
 */
final class PaletteListener implements ClickListener {

    final ColorPalettePanel panel;

    PaletteListener(ColorPalettePanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onClick(ClickableSprite clickable) {
        panel.screen.setBrushColor(new RainbowFilter());
    }
}
