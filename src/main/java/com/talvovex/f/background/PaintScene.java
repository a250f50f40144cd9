/*
 * Builds and runs a tool screen laid over a DrawingScene. The screen has an upper layer holding a
 * scrollable workspace with eighteen brush sprites, a palette row and a two-canvas preview, plus a
 * lower toolbar of buttons, a colour panel and an arrow button. Selecting a brush builds a new
 * profile for the DrawingScene, stores its slot under CURRENT_TOOL and repaints the preview
 * through redrawCanvas. attachControls and collapseControls add and remove the same set of touch
 * areas on GameContext.rootScene. The expanded flag records which of these ran last: collapsing
 * registers the DrawingScene's primary layer, and expanding unregisters it.
 */
package com.talvovex.f.background;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Environment;

import com.talvovex.asset.SpriteFactory;
import com.talvovex.core.GameContext;
import com.talvovex.core.Preferences;
import com.talvovex.filter.BitmapFilter;
import com.talvovex.filter.ColorTintFilter;
import com.talvovex.scene.DrawingScene;
import com.talvovex.paint.view.PaintSprite;
import com.talvovex.paint.view.ScrollablePage;
import com.talvovex.sprite.CircleBrushSprite;
import com.talvovex.sprite.PathBitmapSprite;
import com.talvovex.sprite.PathPlayable;
import com.talvovex.sprite.RandomTileSprite;
import com.talvovex.sprite.SpotlightEffect;
import com.talvovex.sprite.SpotlightRenderer;
import com.talvovex.ui.CanvasLayer;
import com.talvovex.ui.ClearingSprite;
import com.talvovex.ui.ClickableSprite;
import com.talvovex.ui.TouchActionSprite;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class PaintScene extends org.andengine.c.a_2   {


	/**
	 * Package-private, like mainLayer, toolbarLayer, palette, selectedBrush and drawingScene, so
	 * the listeners and callbacks in this package can reach them.
	 */
	ColorPalettePanel controlPanel;
	
	/**
	 * Filter passed to every brush profile built in selectBrush. It starts as a ColorTintFilter of
	 * 0xFF000000 and setBrushColor replaces it.
	 */
	private BitmapFilter currentColor;

	/**
	 * Size of both preview canvases. redrawCanvas also uses x to place its second stroke point 20
	 * in from the right, so 120 - 20 = 100.
	 */
	private static final Point CANVAS_SIZE = new Point(120, 60);

	ClearingSprite mainLayer;
	ClearingSprite toolbarLayer;
	ClickableSprite arrowButton;

	/**
	 * TouchArea for this scene. It is registered as a touch area on rootScene only between
	 * attachControls and collapseControls.
	 */
	private org.andengine.c.b.a_2 touchLayer;

	/**
	 * Starts true to match the attached layout. collapseControls clears it, and
	 * onArrowButtonClicked sets it again when expanding.
	 */
	private boolean expanded = true;

	private ClickableSprite saveButton;
	private ClickableSprite foregroundButton;
	private ClickableSprite backgroundButton;
	private ClickableSprite shareButton;
	private ClickableSprite subtractButton;
	private ClickableSprite clearButton;
	private ClickableSprite backButton;
	private ClickableSprite redoButton;
	

	private ClickableSprite addButton;
	private ClickableSprite undoButton;
	OptionRow palette;


	
	private ScrollablePage workspace;
	
	
	/**
	 * Indexed by slot, with brushes[i].slotIndex == i. selectBrushAt indexes this array directly,
	 * so its argument must be 0 to 17.
	 */
	private PaintSprite[] brushes;
	/**
	 * Null until the first selectBrush call. setBrushColor and PaletteVisibilityCallback read it,
	 * so both need a brush to be selected first.
	 */
	PaintSprite selectedBrush;

	DrawingScene drawingScene;

	private CanvasLayer mainCanvas;

	private CanvasLayer overlayCanvas;

	private TouchActionSprite backgroundModeButton;

	/**
	 * Order matters wherever one position is computed from another. The palette's f() is halved
	 * before mainCanvas is placed against it, and every brush must exist before the workspace
	 * bounds are read from the last one.
	 */
	public PaintScene(DrawingScene aDrawingScene) {
		super();
		drawingScene = aDrawingScene;
		
		currentColor = new ColorTintFilter(0xFF000000);
		

		touchLayer = new TouchArea(
				this,
				SpriteFactory.getVertexBufferManager());
		touchLayer.b(false);
		this.a(touchLayer);
		
		mainLayer = SpriteFactory.createSprite(0, -0.0f, GameContext.dataStore.toolboxUpper);
		this.a(mainLayer);

		toolbarLayer = SpriteFactory.createSprite(0, 0, GameContext.dataStore.toolboxLower);
		// Places the toolbar at 480 minus its own f(). For example, an f() of 100 gives 380, the
		// same target onArrowButtonClicked animates back to when expanding.
		toolbarLayer.d(480 - toolbarLayer.f() + 0.0f);
		this.a(toolbarLayer);

		workspace = new ScrollablePage(SpriteFactory.getVertexBufferManager());
		mainLayer.a(workspace);
		// Setup main layer
		arrowButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.arrowButton);
		arrowButton.a(392, 169);
		arrowButton.setListener(new ArrowListener(this));
		// Registered on rootScene here rather than in attachControls, so collapseControls leaves
		// it registered. openPageBrowser removes it from rootScene.d(), and attachArrowButton
		// inserts it back at index 0.
		GameContext.rootScene.a((org.andengine.c.c.d) arrowButton);
		
		palette = new OptionRow(GameContext.dataStore.toolboxBrushbox,
				SpriteFactory.getVertexBufferManager());
		// Halves the palette's f() once, for example 200 becomes 100. The mainCanvas placement
		// below reads the halved value.
		palette.f(palette.f() / 2.0f);
		workspace.a(palette);

		addButton = SpriteFactory.createBatchSprite(135, 26,
				GameContext.dataStore.addButton);
		addButton.press();
		addButton.setListener(new ResetListener(this));
		palette.a(addButton);
		
		undoButton = SpriteFactory.createBatchSprite(70, 26,
				GameContext.dataStore.undoButton);
		undoButton.press();
		undoButton.setListener(new UndoListener(this));
		palette.a(undoButton);
		
		palette.setItems(addButton, undoButton);
		
		
		mainCanvas = new CanvasLayer(CANVAS_SIZE.x, CANVAS_SIZE.y);
		// Computes palette.r() plus half the gap between the two f() values. With r() 10, a
		// palette f() of 100 and a canvas f() of 60, the value is 10 + 20 = 30.
		mainCanvas.d(palette.r() + (palette.f() - mainCanvas.f()) / 2.0f);
		workspace.a(mainCanvas);

		overlayCanvas = new CanvasLayer(CANVAS_SIZE.x, CANVAS_SIZE.y);
		// overlayCanvas is a child of mainCanvas. redrawCanvas clears, draws into and uploads both
		// of them together.
		mainCanvas.a(overlayCanvas);

		// The dataStore arrays headBitmaps, toolTextures and shadowTextures must hold at least 18
		// entries, and selectBrush has a case for each slot 0 to 17.
		int brushCount = 18;
		brushes = new PaintSprite[brushCount];
		for(int i = 0; i < brushCount; i++) {
			brushes[i] = new PaintSprite(
					this, 
					GameContext.dataStore.headBitmaps[i],
					GameContext.dataStore.toolTextures[i],
					SpriteFactory.getVertexBufferManager());
			// selectBrush switches on slotIndex to choose the brush profile, so it must equal the
			// array position.
			brushes[i].slotIndex = i;

			// Frame
			PaintSprite frame = new PaintSprite(this,
					GameContext.dataStore.shadowTextures[i],
					SpriteFactory.getVertexBufferManager());
			// The frame built from shadowTextures[i] is linked to its brush through attachOverlay.
			// It is also added to the workspace just before that brush.
			brushes[i].attachOverlay(frame);
			workspace.a(frame);

			// Brushes are spaced 50 apart starting at x 30, all with a second coordinate of 128.
			// Slot 0 sits at 30 and slot 17 at 30 + 850 = 880.
			brushes[i].a(30.0f + 50.0f * i, 128);
			workspace.a(brushes[i]);
		}

		// Both workspace bounds come from the last brush's q(). If q() is 880, k receives 1600 and
		// setMinX receives 240 - 880 = -640.
		float startX = brushes[brushCount - 1].q();
		workspace.k(startX + 720);
		workspace.setMinX(-startX + 240);
		

		// Set up background
		addBackgroundTile(0, 7);
		addBackgroundTile(417, 303);

		// The arrow button also becomes a child of mainLayer, in addition to its rootScene
		// registration above.
		mainLayer.a(arrowButton);
		controlPanel = new ColorPalettePanel(this);
		this.a(controlPanel);

		
		// Setup toolbar layer 
		

		// Subtract
		subtractButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.subtractButton);
		subtractButton.a(603, 15);
		subtractButton.press();
		// Wired to RedoListener. The redo button below uses RedoListener2, which is the listener
		// that calls redo on the primary layer.
		subtractButton.setListener(new RedoListener(this));
		toolbarLayer.a(subtractButton);
		
		// Background mode
		backgroundModeButton = SpriteFactory.createTiledSprite(GameContext.dataStore.backgroundMode);
		backgroundModeButton.a(667, 15);
		// A TouchActionSprite, so it takes its handler through setAction rather than setListener.
		// setMode chooses which of its tiles is shown.
		backgroundModeButton.setAction(new CancelListener(this));
		toolbarLayer.a(backgroundModeButton);
		
		// Back
		backButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.backButton);
		backButton.a(540, 15);
		backButton.press();
		// Uses ClearListener. The clear button further down uses ClearListener2, which clears the
		// primary layer without a prompt.
		backButton.setListener(new ClearListener(this));
		toolbarLayer.a(backButton);
		
		// Save
		saveButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.saveButton);
		saveButton.a(414, 15);
		saveButton.press();
		saveButton.setListener(new SaveListener(this));
		toolbarLayer.a(saveButton);

		// Share
		shareButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.shareButton);
		shareButton.a(11, 15);
		shareButton.press();
		shareButton.setListener(new ShareListener(this));
		toolbarLayer.a(shareButton);
		
		// Foreground
		foregroundButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.buttonForeground);
		foregroundButton.a(287, 15);
		foregroundButton.press();
		foregroundButton.setListener(new OpenListener(this));
		toolbarLayer.a(foregroundButton);
		
		// Redo
		redoButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.redoButton);
		redoButton.a(350, 15);
		redoButton.press();
		redoButton.setListener(new RedoListener2(this));
		toolbarLayer.a(redoButton);
		
		// Clear
		clearButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.clearButton);
		clearButton.a(478, 15);
		clearButton.press();
		clearButton.setListener(new ClearListener2(this));
		toolbarLayer.a(clearButton);
	
		// Background
		backgroundButton = SpriteFactory.createBatchSprite(0, 0, GameContext.dataStore.buttonBackground);
		backgroundButton.a(75, 15);
		backgroundButton.press();
		backgroundButton.setListener(new OpenMenuListener(this));
		toolbarLayer.a(backgroundButton);
	}

	final void increaseBrushSize() {
		// Steps the DrawingScene's brush with next(), then repaints the preview so it reflects the
		// new brush state. decreaseBrushSize does the same with previous().
		drawingScene.getBrush().next();
		redrawCanvas();
	}

	final void decreaseBrushSize() {
		drawingScene.getBrush().previous();
		redrawCanvas();
	}

	final void showBackgroundSourceDialog() {
		// Posted to GameContext.handler, so the dialog is built when that handler runs the task
		// rather than inside the caller.
		GameContext.handler.post(new BackgroundSourceDialog(this));
	}

	final void postDialogTask() {
		GameContext.handler.post(new BackgroundDialogTask(this));
	}

	final void openPageBrowser() {
		// collapseControls registers the primary layer, and the next line unregisters it again. It
		// also removes the arrow button, so neither is registered while the overlay is shown.
		// RefreshTask runs when the overlay finishes, and the page opened is CURRENT_PAGE,
		// defaulting to 0.
		collapseControls();
		drawingScene.unregisterPrimaryLayer();
		GameContext.rootScene.d().remove(arrowButton);
		drawingScene.getOverlay().setFinishCallback(new RefreshTask(this));
		drawingScene.getOverlay().show(Preferences.prefs.getInt("CURRENT_PAGE", 0));
	}

	private void addBackgroundTile(float startX, float endX) {
		// Cuts a region from the toolboxUpper texture, passing startX, endX and 196.0f in that
		// order. It places the sprite at (startX, 0) in mainLayer, so the constructor's two calls
		// put tiles at x 0 and x 417.
		org.andengine.c.e.e bg = SpriteFactory.createOriginSprite(new org.andengine.opengl.c.c.d(
				GameContext.dataStore.toolboxUpper.a(), startX, endX, 196.0f));
		bg.a(startX, 0.0f);
		mainLayer.a(bg);
	}

	final void hideControlsForCapture() {
		// Makes the same three b(false) calls as OpenMenuListener, then hands a CaptureTask to
		// GameContext.activity.a.
		mainLayer.b(false);
		toolbarLayer.b(false);
		controlPanel.b(false);
		GameContext.activity.a(new CaptureTask(this));
	}

	// Writes the saved image to external storage and opens a share chooser.
	static void shareImage() {
		Bitmap bitmap = BitmapFactory.decodeFile(GameContext.imagePath);
		// Nothing has been saved yet, or the saved file is gone.
		if (bitmap == null) {
			return;
		}
		Intent intent = new Intent("android.intent.action.SEND");
		intent.setType("image/jpeg");
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// Re-encodes the decoded image as JPEG at quality 100 before writing. The shared file is
		// therefore JPEG whatever format imagePath held, which matches the image/jpeg type set
		// above.
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
		// Uses a fixed name, so each share overwrites the previous file. createNewFile returns
		// false if the file already exists, and that result is ignored.
		File file = new File(Environment.getExternalStorageDirectory() + File.separator + "temporary_file.jpg");
		try {
			file.createNewFile();
			try (FileOutputStream output = new FileOutputStream(file)) {
				output.write(stream.toByteArray());
				output.flush();
			}
		} catch (IOException e) {
			// A write failure is only logged, and nothing is shared.
			e.printStackTrace();
			return;
		}
		intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
		GameContext.activity.startActivity(Intent.createChooser(intent, "Share Image"));
	}

	final void postExitTask() {
		GameContext.handler.post(new ExitTask(this));
	}

	final void redrawCanvas() {

		// PorterDuff CLEAR sets every pixel of both canvases to fully transparent, so no earlier
		// preview remains under the new one.
		mainCanvas.getCanvas().drawColor(0, PorterDuff.Mode.CLEAR);
		overlayCanvas.getCanvas().drawColor(0, PorterDuff.Mode.CLEAR);

		// A SpotlightRenderer brush gets a single spot at (e()/2, f()/2). Any other brush gets two
		// stroke calls, at x 20 and x 100, both at height f()/2.
		if (drawingScene.getBrush() instanceof SpotlightRenderer) {
			SpotlightRenderer br = (SpotlightRenderer) drawingScene.getBrush();
			br.drawSpot(mainCanvas.getCanvas(), 
					mainCanvas.e() / 2.0f, 
					mainCanvas.f() / 2.0f);
		} else {
			drawingScene.paintStroke(mainCanvas, overlayCanvas, 
					20, 
					mainCanvas.f() / 2.0f, 
					true, true);
			drawingScene.paintStroke(mainCanvas, overlayCanvas, 
					CANVAS_SIZE.x - 20, 
					mainCanvas.f() / 2.0f, 
					false, true);
		}
		// Both canvases are uploaded after drawing, because the strokes may have written to
		// overlayCanvas as well as mainCanvas.
		mainCanvas.uploadTexture();
		overlayCanvas.uploadTexture();
	}

	final void undo() {
		// The primary layer's undo returns false when there is nothing to undo, and only that case
		// shows the toast.
		if (!drawingScene.getPrimaryLayer().undo()) {
			GameContext.showToast("No more undo available.");
		}
	}

	public final void attachControls() {
		// Registers exactly the sprites collapseControls removes, plus the colour panel's own
		// areas. The two lists must stay in step, or a control stays registered after collapsing
		// or is missing after expanding.
		controlPanel.registerTouchAreas();
		for (int i = 0; i < brushes.length; i++) {
			GameContext.rootScene.a((org.andengine.c.c.d) brushes[i]);
		}

		GameContext.rootScene.a((org.andengine.c.c.d) addButton);
		GameContext.rootScene.a((org.andengine.c.c.d) undoButton);
		GameContext.rootScene.a((org.andengine.c.c.d) subtractButton);
		GameContext.rootScene.a((org.andengine.c.c.d) backButton);
		GameContext.rootScene.a((org.andengine.c.c.d) backgroundModeButton);
		GameContext.rootScene.a((org.andengine.c.c.d) saveButton);
		GameContext.rootScene.a((org.andengine.c.c.d) clearButton);
		GameContext.rootScene.a((org.andengine.c.c.d) shareButton);
		GameContext.rootScene.a((org.andengine.c.c.d) foregroundButton);
		GameContext.rootScene.a((org.andengine.c.c.d) redoButton);
		GameContext.rootScene.a((org.andengine.c.c.d) backgroundButton);
		GameContext.rootScene.a((org.andengine.c.c.d) workspace);
		GameContext.rootScene.a((org.andengine.c.c.d) mainLayer);
		GameContext.rootScene.a((org.andengine.c.c.d) toolbarLayer);
		GameContext.rootScene.a((org.andengine.c.c.d) touchLayer);
	}
	
	public final void selectBrushAt(int currentToolIndex) {
		// Scrolls to -(q() - 360), since 480 * 0.75 = 360. For slot 17 with a q() of 880, the
		// target is -520. selectBrush ends with the same animateToX call.
		selectBrush(brushes[currentToolIndex]);
		workspace
		.animateToX(-(brushes[currentToolIndex].q() - 480 * 0.75f));
	}

	public final void setBrushColor(BitmapFilter filter) {
		// Stores the filter for profiles built later in selectBrush and loads it into the current
		// brush. It then passes the filter to every brush sprite through drawTo and scrolls using
		// selectedBrush.
		currentColor = filter;
		drawingScene.getBrush().load(filter);
		for (int i = 0; i < brushes.length; i++) {
			brushes[i].drawTo(filter);
		}
		workspace
		.animateToX(-(selectedBrush.q() - 480 * 0.75f));
		redrawCanvas();
	}

	public final void selectBrush(PaintSprite selected) {
		if (selectedBrush != null) {
			// Pairs with the b(true) at the end of scrollPreview, which runs when a palette
			// modifier below completes. On the very first selection there is no previous brush, so
			// this call is skipped.
			mainCanvas.b(false);
			selectedBrush.A();
			selectedBrush
					.a(new org.andengine.c.a.h(0.5f,
							selectedBrush.r(), 128, org.andengine.d.h.a.g
									.a()));
			selectedBrush = null;
		}
		selectedBrush = selected;
		selectedBrush.A();
		selectedBrush.A();
		selectedBrush.a(new org.andengine.c.a.h(0.5f, 
				selectedBrush.r(), 30, org.andengine.d.h.a.g.a()));
		


		palette.A();
		// Compares the right edge of the selected brush plus the palette's e() against
		// workspace.getPageWidth().
		boolean openLeft = selectedBrush.q() + selectedBrush.e() / 2
				+ palette.e() >= workspace.getPageWidth();
		// If the side changes, a two-step sequence runs: the first callback applies the flag and
		// re-centers the palette, and the second calls scrollPreview. Otherwise a single move ends
		// in scrollPreview.
		if (openLeft != palette.isOpenLeft()) {
			palette.a(new org.andengine.c.a.l(
					new org.andengine.c.a.k(
							1,
							0,
							new PaletteVisibilityCallback(this, openLeft)),
					// Back to normal
					new org.andengine.c.a.k(0, 1,
									new ScrollPreviewCallback(this))));

		} else {
			// Moves the palette to selectedBrush.q() + e()/2 - getFirstItemCenter(), the value
			// PaletteVisibilityCallback sets directly on a side change. With 880, 40 and 50, the
			// target is 880 + 20 - 50 = 850.
			palette.a(new org.andengine.c.a.g(
					0.5f,
					palette.q(),
					selectedBrush.q()
							+ selectedBrush.e()
							/ 2
							- palette.getFirstItemCenter(),
					new ScrollPreviewEndCallback(this), 
					org.andengine.d.h.a.f.a()));
		}


		PathPlayable newBrush = null;
		// Every case from 0 to 17 assigns newBrush, so setBrush never receives null. Any other
		// slot throws only after selectedBrush and the palette modifiers have already changed.
		// Slots 1 to 17 read brushBitmaps[slot] and currentColor, and slot 0 reads neither.
		switch (selected.slotIndex) {
		case 0:
			newBrush = new SpotlightEffect();
			break;
			
		case 1:
			// Every profile except slot 0 receives the same five-point path, from (16,16) up to
			// (64,64).
			newBrush = new CircleBrushSprite(
					GameContext.dataStore.brushBitmaps[1], currentColor);
			((CircleBrushSprite) newBrush).resetBrushRadius();
			((CircleBrushSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;

		case 2:
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[2], currentColor, 0.05f, 2);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;

		case 3:
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
			// Slots 3 to 10 share one profile: brushBitmaps[slotIndex] with 1.3f and
			// orientToStroke. They differ only in the bitmap used.
			newBrush = new PathBitmapSprite(
					GameContext.dataStore.brushBitmaps[selected.slotIndex], currentColor, 1.3f);
			((PathBitmapSprite) newBrush).orientToStroke();
			((PathBitmapSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		case 11:
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[11], currentColor, 0.05f, 2);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		// Unlike the other RandomTileSprite slots, slot 12 also calls orientToStroke() and hide().
		case 12:
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[12], currentColor, 0.05f, 2);
			((RandomTileSprite) newBrush).orientToStroke();
			((RandomTileSprite) newBrush).hide();
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		case 13:
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[13], currentColor, 0.05f, 2);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		case 14:
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[14], currentColor, 0.05f, 2);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		case 15:
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[15], currentColor, 0.05f, 2);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		case 16:
			// Same as slots 11, 13, 14 and 15 except that the last argument is 3 instead of 2.
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[16], currentColor, 0.05f, 3);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		case 17:
			// Same as slots 11, 13, 14 and 15 except that the third argument is 0.1f instead of
			// 0.05f.
			newBrush = new RandomTileSprite(
					GameContext.dataStore.brushBitmaps[17], currentColor, 0.1f, 2);
			((RandomTileSprite) newBrush)
					.setPath(new PointF[] { new PointF(16, 16),
							new PointF(24, 24), new PointF(32, 32),
							new PointF(48, 48), new PointF(64, 64) });
			break;
		default:
			throw new RuntimeException("No brush profile found.");
		}

		// The new brush is set before redrawCanvas, which reads drawingScene.getBrush(), so the
		// preview shows the new profile.
		drawingScene.setBrush(newBrush);
		workspace
				.animateToX(-(selected.q() - 480 * 0.75f));
		// Saves slotIndex, which is 0 to 17 because any other value threw above, under
		// CURRENT_TOOL and commits it at once.
		Preferences.prefsEditor.putInt("CURRENT_TOOL", selected.slotIndex);
		Preferences.prefsEditor.commit();
		
		redrawCanvas();
	}

	public final void setMode(BackgroundMode mode) {
		// Stays -1 if the mode matches none of the cases.
		int index = -1;
		// Each BackgroundMode maps to a tile index from 0 to 5 in the order of these cases. For
		// example, STRETCHED gives 2 and ZOOM gives 5.
		switch (mode) {
		case TILED:index = 0; break;
		case COLOR:index = 1; break;
		case STRETCHED:index = 2; break;
		case ORIGINAL:index = 3; break;
		case CENTER:index = 4; break;
		case ZOOM:index = 5; break;
		}
		backgroundModeButton.b(index);
	}
	/**
	 * Removes the controls that attachControls registers, then registers the primary layer, so
	 * drawing input resumes only once the controls are gone.
	 */
	public final void collapseControls() {
		for (int i = 0; i < brushes.length; i++) {
			GameContext.rootScene.b((org.andengine.c.c.d) brushes[i]);
		}
		GameContext.rootScene.b((org.andengine.c.c.d) addButton);
		GameContext.rootScene.b((org.andengine.c.c.d) undoButton);
		GameContext.rootScene.b((org.andengine.c.c.d) subtractButton);
		GameContext.rootScene.b((org.andengine.c.c.d) backButton);
		GameContext.rootScene.b((org.andengine.c.c.d) backgroundModeButton);
		GameContext.rootScene.b((org.andengine.c.c.d) saveButton);
		GameContext.rootScene.b((org.andengine.c.c.d) clearButton);
		GameContext.rootScene.b((org.andengine.c.c.d) shareButton);
		GameContext.rootScene.b((org.andengine.c.c.d) foregroundButton);
		GameContext.rootScene.b((org.andengine.c.c.d) redoButton);
		GameContext.rootScene.b((org.andengine.c.c.d) backgroundButton);
		// The colour panel's own areas are removed between the toolbar buttons and the workspace.
		// attachControls instead registers them first.
		controlPanel.unregisterTouchAreas();
		GameContext.rootScene.b((org.andengine.c.c.d) workspace);
		GameContext.rootScene.b((org.andengine.c.c.d) mainLayer);
		GameContext.rootScene.b((org.andengine.c.c.d) toolbarLayer);
		GameContext.rootScene.b((org.andengine.c.c.d) touchLayer);
		drawingScene.registerPrimaryLayer();
		expanded = false;
		mainLayer.A();
		toolbarLayer.A();
		controlPanel.A();
		arrowButton.A();
		// Collapsing moves mainLayer to -f(), the control panel to -getPanelHeight() and the
		// toolbar to 480. Expanding moves them back to 0, 0 and 480 - f(), so a toolbar with f()
		// 100 travels between 380 and 480.
		mainLayer
				.a(new org.andengine.c.a.h(0.75f, 
						mainLayer.r(), 
						-mainLayer.f(),
						org.andengine.d.h.a.a.a()));
		controlPanel.a(new org.andengine.c.a.h(0.75f,
				controlPanel.r(),
				-controlPanel.getPanelHeight(), org.andengine.d.h.a.a.a()));
		toolbarLayer.a(new org.andengine.c.a.h(
				0.75f, toolbarLayer.r(), 480, org.andengine.d.h.a.a.a()));
		// The arrow gets 180f and 0.3f here. onArrowButtonClicked gives it 0f and 1f when
		// expanding.
		arrowButton.a(new org.andengine.c.a.i(new org.andengine.c.a.j(
				arrowButton.s(), 180f,
				org.andengine.d.h.a.a.a()), new org.andengine.c.a.a(arrowButton.w(), 0.3f)));
	}
	
	public final void scrollPreview() {
		// Chooses a position from palette.q(). With a canvas e() of 120, a palette q() of 300
		// gives 300 - 120 = 180, while a q() of 100 and palette e() of 200 give 300.
		if (palette.q() > mainCanvas.e()) {
			mainCanvas.b_(palette.q()
					- mainCanvas.e());
		} else {
			mainCanvas
					.b_(palette.q()
							+ palette.e());
		}
		// Undoes the b(false) that selectBrush applies to mainCanvas while a previous brush is
		// being replaced.
		mainCanvas.b(true);
	}
	
	public final void attachArrowButton() {
		// Puts the arrow button back at index 0 of the same list openPageBrowser removed it from.
		GameContext.rootScene.d().add(0, arrowButton);
	}

	public final boolean isExpanded() {
		return this.expanded;
	}

	public final ColorPalettePanel getControlPanel() {
		return this.controlPanel;
	}

	/**
	 * Expanding sets expanded before unregistering the primary layer, the reverse of
	 * collapseControls.
	 */
	public final void onArrowButtonClicked() {
		if (expanded) {
			collapseControls();
		} else {
			expanded = true;
			drawingScene.unregisterPrimaryLayer();
			// Re-registers everything collapseControls removed, including touchLayer, so a later
			// tap on TouchArea can collapse the controls again.
			attachControls();

			mainLayer.A();
			toolbarLayer.A();
			controlPanel.A();
			arrowButton.A();
			// The targets are the positions the constructor set: 0 for mainLayer and the control
			// panel, and 480 - f() for the toolbar.
			mainLayer
					.a(new org.andengine.c.a.h(
							0.75f, 
							mainLayer.r(),
							-0.0f, org.andengine.d.h.a.b.a()));
			controlPanel.a(new org.andengine.c.a.h(
					0.75f, controlPanel.r(),
					-0.0f, org.andengine.d.h.a.b.a()));
			toolbarLayer
					.a(new org.andengine.c.a.h(
							0.75f, toolbarLayer.r(),
							480 - toolbarLayer.f() + 0.0f, org.andengine.d.h.a.b.a()));
			arrowButton.a(new org.andengine.c.a.i(
					new org.andengine.c.a.j(
							arrowButton.s(), 0f,
							org.andengine.d.h.a.b.a()),
					new org.andengine.c.a.a(arrowButton.w(), 1f)));
		}
	}
	
	
	
	
}
