/* Plain stand-in for the 2D game engine of this app: the view that the engine draws on and takes
 * touches from. */
package org.andengine.ui.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RenderView extends View {
    org.andengine.b.a_2 engine;

    public RenderView(Context context, AttributeSet attributes) {
        super(context, attributes);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        engine.draw(canvas, getWidth(), getHeight());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return engine.touch(event, getWidth(), getHeight());
    }
}
