/*
 * Supplies an input stream for one asset path, opened through the context that TextureLoader.init
 * stores, which must be set before a() runs.
 */
package com.talvovex.asset;

import java.io.IOException;
import java.io.InputStream;

final class AssetStreamOpener implements org.andengine.d.a.a.a.a {
    private final String assetPath;

    AssetStreamOpener(
        final String assetPath) {
        this.assetPath = assetPath;
    }

    @Override
    public final InputStream a() throws IOException {
        return TextureLoader.context.getAssets().open(assetPath);
    }
}
