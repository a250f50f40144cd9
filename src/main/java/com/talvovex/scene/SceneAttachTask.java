/*
 * Replaces the foreground's content with a single entity, scaled and centered for a 720 by 480
 * area; DrawingScene.attachEntity creates this task and passes it to the activity to run.
 */
package com.talvovex.scene;

final class SceneAttachTask implements Runnable {
    final DrawingScene owner;
    private final org.andengine.c.e.e entity;

    SceneAttachTask(final DrawingScene target,
        final org.andengine.c.e.e entity) {
        this.owner = target;
        this.entity = entity;
    }

    @Override
    public void run() {
        this.owner.foreground.y();
        this.entity.l();
        // Fits the entity into 720x480 and centers it.
        float scale =
            Math.min(720.0F / this.entity.e(),
                480.0F / this.entity.f());
        this.entity.g(scale);
        this.entity.a((720.0F - this.entity
            .e()) / 2, (480.0F - this.entity
            .f()) / 2);
        this.owner.foreground.a(this.entity);
    }
}
