/*
 * Static globals shared by the program: scene and engine objects, the activity, a Handler, loaders
 * and one Random, plus helpers for colour packing, toasts and blend setup. The object fields stay
 * null until assigned, and showToast needs handler and activity set first.
 */
package com.talvovex.core;

import android.graphics.Color;
import android.graphics.Point;
import android.opengl.GLES20;
import android.os.Handler;

import com.talvovex.asset.ToolboxTextures;
import com.talvovex.kidspainta.KidsPaintA;
import com.talvovex.scene.DrawingScene;
import com.talvovex.scene.SceneLoader;
import com.talvovex.paint.marker.EmptyMarker;

import java.util.Random;

import org.andengine.b.a_2;
import org.andengine.c.c.e;

public final class GameContext {

	public static DrawingScene scene;
	public static a_2 engine;
	public static e rootScene;
	public static org.andengine.b.a.a_2 camera;
	public static Handler handler;
	public static KidsPaintA activity;
	public static SceneLoader sceneLoader;
	public static EmptyMarker marker;
	public static ToolboxTextures dataStore;

	public static final Point designSize = new Point(256, 170);

	public static Random random = new Random();

	public static Runnable pendingAction = null;
	public static String imagePath = "";

	/**
	 * Scales each 0..1 component to 0..255 by truncation, so 0.5f gives 127; inputs outside 0..1
	 * produce channel values outside that range.
	 */
	public static int argb(float a, float r, float g, float b) {
		return Color.argb((int) (a * 255), (int) (r * 255), (int) (g * 255), (int) (b * 255));
	}

	public static void showToast(String message) {
		handler.post(new ToastRunnable(message));
	}

	public static void setDefaultBlend(org.andengine.c.d.d function) {
		function.a(GLES20.GL_SRC_ALPHA);
	}

}
