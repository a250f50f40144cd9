/*
 * Scrolls itself by feeding touch events into an Android GestureDetector: onScroll shifts by the
 * drag distance, a fast fling starts a modifier that carries on by 0.2 times the velocity, and a
 * slow release or the end of a fling calls snapX or snapY to pull the q() or r() value back within
 * bounds. Both axes start disabled.
 */
package com.talvovex.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.talvovex.core.GameContext;

import org.andengine.c.b.a_2;

public class GestureScrollScene extends a_2 implements GestureDetector.OnGestureListener {
	private boolean canScrollY;
	private float minX;
	private float minY;
	GestureDetector gestureDetector;
	private TapListener tapListener;
	private boolean canScrollX;

	public GestureScrollScene(org.andengine.opengl.d.e vbom) {
		super(7, 15, 410, 168, vbom);
		// The detector is built on the handler's thread, since GestureDetector needs a Looper;
		// until then gestureDetector is null and touches are swallowed.
		GameContext.handler.post(new GestureDetectorInitializer(this));

	}

	final void snapY() {
		// Above -20 it animates to 20, below -minY to -minY; with minY 0 from setMinX, every value
		// lands on 20 or 0.
		if (r() > -20.0f) {
			this.a(new org.andengine.c.a.h(0.25f, r(), 20f, org.andengine.d.h.a.d.a()));
		} else if (r() < -minY) {
			this.a(new org.andengine.c.a.h(0.25f, r(), -minY, org.andengine.d.h.a.d.a()));
		}
	}

	void snapX() {

		// Example with minX -300: a q() of -10 animates to 20, -350 animates to -300, and -100
		// stays put.
		if (q() > -20.0f) {
			this.a(new org.andengine.c.a.g(0.25f, q(), 20.0f, org.andengine.d.h.a.d.a()));
		} else if (q() < minX) {
			this.a(new org.andengine.c.a.g(0.25f, q(), minX, org.andengine.d.h.a.d.a()));
		}
	}

	public final void enableHorizontalScroll() {
		canScrollX = true;
		canScrollY = false;
	}

	@Override
	public final boolean a(org.andengine.input.a.a_2 touchEvent, float x, float y) {
		if (gestureDetector != null) {

			touchEvent.i().setLocation(this.q() + x, this.r() + y);
			if (touchEvent.g()) {
				// When the detector does not consume the event, the position is snapped on each
				// enabled axis.
				if (!gestureDetector.onTouchEvent(touchEvent.i())) {
					if (canScrollX) {
						snapX();
					}
					if (canScrollY) {
						snapY();
					}
				}

			} else {
				gestureDetector.onTouchEvent(touchEvent.i());
			}

		}
		return true;
	}

	public final void setMinX(float coordinateX) {
		this.minX = coordinateX;
		this.minY = 0.0f;
	}

	public final void animateToX(float x) {
		this.a(new org.andengine.c.a.g(0.75f, this.q(), x, new ScrollSnapCallback(this), org.andengine.d.h.a.b.a()));
	}

	@Override
	public boolean onDown(MotionEvent e) {
		A();
		return true;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		if (canScrollX) {
			// Example: a velocityX of -2000 targets q() minus 400, and the callback snaps
			// afterwards; a velocityX of 800 snaps at once.
			if (Math.abs(velocityX) >= 1000.0f) {
				this.a(new org.andengine.c.a.g(0.25f, this.q(), this.q() + velocityX
						* 0.2f, new ScrollFlingCallback(this), org.andengine.d.h.a.d.a()));
			} else {
				snapX();
			}
		}

		if (canScrollY) {
			if (Math.abs(velocityY) >= 1000.0f) {
				this.a(new org.andengine.c.a.h(0.25f, this.r(), this.r() + velocityY
						* 0.2f, new VerticalScrollFlingCallback(this), org.andengine.d.h.a.d.a()));
			} else {
				snapY();
			}
		}
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		float curX = q();
		float curY = r();

		float newX = canScrollX ? curX - distanceX : curX;
		float newY = canScrollY ? curY - distanceY : curY;
		a(newX, newY);
		return true;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (tapListener != null) {
			e.getX();
			this.q();
			e.getY();
			this.r();
		}
		return true;
	}

}
