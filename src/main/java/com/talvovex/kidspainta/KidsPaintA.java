/*
 * Main activity of the painting app: it inflates R.layout.main, renders into R.id.render_view and
 * drives the engine through overridden callbacks. The scene callback builds a root with main,
 * splash and pause layers plus a screenshot taker. Another callback fills GameContext with shared
 * services and loads DrawingScene into the splash layer. onCreate starts an ad show/hide cycle run
 * by ShowAdTask and HideAdTask. Screenshots, gallery or camera imports and the menu/back keys all
 * reach the current drawing through GameContext.scene.
 */
package com.talvovex.kidspainta;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.MediaStore.Images;
import android.view.KeyEvent;

import com.talvovex.asset.ToolboxTextures;
import com.talvovex.core.GameContext;
import com.talvovex.scene.DrawingScene;
import com.talvovex.scene.SceneLoader;
import com.talvovex.paint.marker.EmptyMarker;
import com.google.ads.AdView;

import java.io.File;

import org.andengine.c.a_2;
import org.andengine.ui.activity.LayoutGameActivity;

public class KidsPaintA extends LayoutGameActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.main;
    }

    @Override
    protected int getRenderViewId() {
        return R.id.render_view;
    }

    public a_2 mainScene;
    public a_2 splashScene;
    public a_2 pauseScene;

    @Override
    public final void a(org.andengine.ui.b callback) {
        callback.a();
    }

    @Override
    public final void a(org.andengine.ui.c callback) {
        // Layers are attached in a fixed order: main, splash, pause, then the screenshot taker.
        // The loading callback a(d) passes splashScene to loadScene, so it relies on this method
        // having run first.
        GameContext.rootScene = new org.andengine.c.c.e();
        GameContext.rootScene.a(new org.andengine.c.c.a.a((byte) 0));
        GameContext.rootScene.a();
        GameContext.rootScene.b();

        // Init scenes
        {
            mainScene = new a_2();
            GameContext.rootScene.a(mainScene);

            splashScene = new a_2();
            GameContext.rootScene.a(splashScene);

            pauseScene = new a_2();
            GameContext.rootScene.a(pauseScene);
        }

        // Until this line runs, screenshotTaker is null and captureScreenshot cannot use it.
        screenshotTaker = new org.andengine.c.f.a();
        GameContext.rootScene.a(screenshotTaker);

        // Hands the finished root back to the engine through the callback.
        callback.a(GameContext.rootScene);
    }

    /**
     * Returns true only when a scene exists and its toolbar is expanded, after forwarding an arrow
     * click to that toolbar. Otherwise it returns false, so the back key falls through to default
     * handling.
     */
    public static boolean handleArrowButton() {
        if (GameContext.scene == null || GameContext.scene.getToolbar() == null
                || !GameContext.scene.getToolbar().isExpanded())
            return false;

        GameContext.scene.getToolbar().onArrowButtonClicked();
        return true;
    }

    /**
     * Builds a MediaStore row for an image file that already exists and inserts it into external
     * images, returning the new Uri or null if the provider refuses it. DATE_ADDED and
     * DATE_MODIFIED take seconds and DATE_TAKEN takes milliseconds, so time 12345678 gives 12345
     * and 12345678. The bucket id is the hash of the lowercased parent path, so all files in one
     * folder share a bucket.
     */
    final Uri insertImageToGallery(final String path, String title, String description, long time) {
        ContentValues values = new ContentValues();

        values.put(Images.Media.TITLE, title);
        values.put(Images.Media.DISPLAY_NAME, title);
        values.put(Images.Media.DESCRIPTION, description);
        values.put(Images.Media.DATE_ADDED, time / 1000);
        values.put(Images.Media.DATE_TAKEN, time);
        values.put(Images.Media.DATE_MODIFIED, time / 1000);
        values.put(Images.Media.MIME_TYPE, "image/png");
        values.put(Images.Media.ORIENTATION, 0);
        File f = new File(path);
        File parent = f.getParentFile();
        String parentPath = parent.toString().toLowerCase();
        String name = parent.getName().toLowerCase();
        values.put(Images.ImageColumns.BUCKET_ID, parentPath.hashCode());
        values.put(Images.ImageColumns.BUCKET_DISPLAY_NAME, name);
        // File.length() gives 0 when the file does not exist.
        values.put(Images.Media.SIZE, f.length());
        values.put("_data", path);
        return getContentResolver().insert(Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /**
     * Needs mounted external storage; otherwise it shows a toast and posts callback. With it,
     * callback runs through ScreenshotListener, after success or failure.
     */
    public final void captureScreenshot(final Runnable callback) {
        String cardStatus = Environment.getExternalStorageState();
        if (!cardStatus.equals(Environment.MEDIA_MOUNTED)) {
            GameContext.showToast("SD Card unavailable. State found: " + cardStatus);
            // The callback is posted rather than run inline, so it runs after this method returns,
            // as on the listener paths.
            GameContext.handler.post(callback);
            return;
        } else {
            File scrShotFolder = new File("sdcard/KidsPaint/");
            if (!scrShotFolder.exists()) {
                try {
                    scrShotFolder.mkdirs();
                } catch (Exception ex) {
                    GameContext.showToast("Cannot create folder in the SD Card: "
                            + scrShotFolder.getAbsolutePath());
                    // On this early return the callback is never run.
                    return;
                }
            }

            // esiste la cartella, vediamo se riusciamo a scriverci dentro.
            // prendo larghezza and altezza per la dimensione della
            // srcspot...
            final int iWidth = e_3.getWidth();
            final int iHeight = e_3.getHeight();
            // definisco il path completo.
            final String sFullPath = "sdcard/KidsPaint/" + System.currentTimeMillis() + ".png";

            // The listener carries the callback and reports success or failure on the UI thread.
            screenshotTaker.a(iWidth, iHeight, sFullPath, new ScreenshotListener(this, callback));
        }
    }

    /**
     * Sets up the shared game context and loads the first scene.
     */
    @Override
    public final void a(org.andengine.ui.d callback) {
        GameContext.activity = this;
        GameContext.engine = f();
        GameContext.sceneLoader = new SceneLoader();
        GameContext.marker = new EmptyMarker();
        GameContext.dataStore = new ToolboxTextures();

        // One SharedPreferences file and one editor are shared app-wide through static fields.
        com.talvovex.core.Preferences.prefs = getApplicationContext().getSharedPreferences(
                "TALVOVEX_KIDS_PAINTA", Context.MODE_PRIVATE);
        com.talvovex.core.Preferences.prefsEditor = com.talvovex.core.Preferences.prefs.edit();

        com.talvovex.asset.SpriteFactory.setVertexBufferManager(g());

        com.talvovex.asset.TextureLoader.init(f(), this.getApplicationContext());
        // loadAll runs after the sprite factory and texture loader are configured; keep this order
        // when adding steps.
        GameContext.dataStore.loadAll();

        // Uses splashScene, which the scene-building callback assigns.
        GameContext.sceneLoader.loadScene(new DrawingScene(), splashScene);

        callback.a();
    }

    /**
     * Creates the engine options with a fixed landscape orientation. See the
     * {@link org.andengine.b.c.b} object for the possible choices.
     */
    @Override
    public final org.andengine.b.c.b b() {
        // The camera goes into GameContext before the options take it.
        GameContext.camera = new org.andengine.b.a.a_2();
        org.andengine.b.c.b ret = new org.andengine.b.c.b(
                org.andengine.b.c.e.LANDSCAPE_FIXED,
                new org.andengine.b.c.a.b(), GameContext.camera);

        ret.d().c();
        ret.c().b();

        return ret;
    }

    /**
     * Both handlers are created during activity construction on the UI thread, so the ad tasks run
     * there.
     */
    Handler showAdHandler = new Handler();
    Handler hideAdHandler = new Handler();
    /**
     * Cycle: onCreate shows the ad after 30000 ms, ShowAdTask hides it 10000 ms later, and
     * HideAdTask shows it again after 30000 ms. So the ad is visible 10 s of every 40 s.
     */
    long hideAdDelay = 10000;
    long showAdDelay = 30000;
    /**
     * Stays null until onCreate; both ad tasks check for null before using it.
     */
    AdView adView = null;
    /**
     * The tasks only keep this reference; nothing runs until they are posted.
     */
    Runnable hideAdTask = new HideAdTask(this);
    Runnable showAdTask = new ShowAdTask(this);

    private org.andengine.c.f.a screenshotTaker;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 is a gallery pick and 1 a camera capture. Each acts only on RESULT_OK;
        // every code still reaches super.
        if (requestCode == 0) {
            // import from gallery
            if (resultCode == RESULT_OK) {
                Uri targetUri = data.getData();
                Bitmap bit;
                try {
                    bit = MediaStore.Images.Media.getBitmap(this.getContentResolver(), targetUri);
                    // copy(ARGB_8888, false) yields a new, immutable ARGB_8888 bitmap whatever the
                    // source format.
                    bit = bit.copy(Config.ARGB_8888, false);
                    if (GameContext.scene != null) {
                        GameContext.scene.setBackgroundImage(bit);
                    }
                } catch (Exception e) {
                    // Any failure, including a null bitmap hitting copy, ends here and posts the
                    // error toast.
                    GameContext.handler.post(new ShowFileErrorTask(this));
                }
            }
        } else if (requestCode == 1) {
            // import from camera
            if (resultCode == RESULT_OK) {
                // The camera result comes as a Bitmap in the "data" extra and gets the same
                // ARGB_8888 copy.
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                photo = photo.copy(Config.ARGB_8888, false);
                if (GameContext.scene != null)
                    GameContext.scene.setBackgroundImage(photo);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GameContext.activity = this;
        // Shared handler for the UI thread, used by the screenshot code to post callbacks.
        GameContext.handler = new Handler();

        adView = (AdView) this.findViewById(R.id.admobads);
        final com.google.ads.d request = new com.google.ads.d();
        adView.a(request);
        // Removing both tasks before posting means a restart does not leave a second chain queued.
        showAdHandler.removeCallbacks(showAdTask);
        hideAdHandler.removeCallbacks(hideAdTask);
        showAdHandler.postDelayed(showAdTask, showAdDelay);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // MENU clicks the arrow whenever a toolbar exists; BACK does so only if it is expanded. A
        // consumed key returns true, anything else goes to super.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            if (GameContext.scene != null && GameContext.scene.getToolbar() != null) {
                GameContext.scene.getToolbar().onArrowButtonClicked();
                return true;
            }
        } else if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (handleArrowButton()) {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
