package com.talvovex.paint.marker;

/**
 * Has no members; an instance is still stored in GameContext.marker.
 */
public final class EmptyMarker {

}
