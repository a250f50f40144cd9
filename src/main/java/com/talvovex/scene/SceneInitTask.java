package com.talvovex.scene;

import com.talvovex.core.GameContext;

final class SceneInitTask implements Runnable {
    final SceneLoader loader;
    private final org.andengine.c.a_2 scene;
    private final Runnable onComplete;
    private final SceneCallback callback;

    SceneInitTask(final SceneLoader loader,
        final org.andengine.c.a_2 scene, final SceneCallback callback) {
        this.loader = loader;
        this.scene = scene;
        // Always null, so each scene load clears GameContext.pendingAction.
        this.onComplete = null;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Resets the shared state and the new scene before the callback builds it.
        // These resets run before onSceneCreated, so the callback builds on a freshly reset
        // root scene, engine and scene.
        GameContext.rootScene.A();
        GameContext.rootScene.z();
        GameContext.rootScene.c();
        GameContext.engine.i();
        scene.A();
        scene.z();
        scene.y();

        GameContext.pendingAction = this.onComplete;
        this.callback.onSceneCreated(this.scene);
    }
}
