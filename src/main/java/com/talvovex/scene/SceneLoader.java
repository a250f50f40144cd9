/*
 * Starts a scene load by handing a SceneInitTask, built with the given scene and callback, to
 * GameContext.activity.b.
 */
package com.talvovex.scene;

import com.talvovex.core.GameContext;

import java.util.ArrayList;

public final class SceneLoader {
    private ArrayList listeners = new ArrayList();

    public void loadScene(final SceneCallback callback, final org.andengine.c.a_2 scene) {
        GameContext.activity.b(
            new SceneInitTask(this, scene, callback));
    }
}
