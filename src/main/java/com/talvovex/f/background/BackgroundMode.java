package com.talvovex.f.background;

/**
 * Background layouts. COLOR covers both the white and the black dialog choices.
 */
public enum BackgroundMode {

    COLOR,
    TILED,
    STRETCHED,
    ORIGINAL,
    CENTER,
    ZOOM
}
