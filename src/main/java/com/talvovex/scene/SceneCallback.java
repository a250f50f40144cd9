/*
 * Fills in a freshly reset scene; SceneInitTask calls it once per load.
 */
package com.talvovex.scene;

public interface SceneCallback {
    void onSceneCreated(org.andengine.c.a_2 scene);
}
