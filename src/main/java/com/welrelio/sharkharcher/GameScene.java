/*
 * Plays one level at a time: startLevel loads the fish for GameConfig.playingLevel and resets the
 * timer, stars and hit count. While gameState is GAME_ON_GOING, the frame update b counts caught
 * fish and charges elapsed time. Reaching the level's targetScore leads to levelUp, which advances
 * and saves the level and moves the loading layer in. Running out of time or hooking a rare fish
 * leads to gameOver and the replay menu. Panels are built off screen and moved by timed modifiers,
 * several of them callback classes that are given this scene. onCreate must run before any other
 * method, because it builds the HUD, physics world, cannon and hook they all use.
 */
package com.welrelio.sharkharcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Color;

import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.ContactListener;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

import org.andengine.c.e.b_2;
import org.andengine.input.a.a_2;

/**
 * Main play scene. It owns the level's fish, the cannon and the hook,
 * the HUD overlay and the slide-in panels, and it runs the countdown from the frame update. Most
 * handlers check gameState first, so repeated calls do nothing.
 */
public class GameScene extends BaseScene implements org.andengine.c.b.c {
	/**
	 * startLevel moves this through GAME_STARTING to GAME_INIT, resumeGame sets GAME_ON_GOING, and
	 * pauseGame, levelUp and gameOver set GAME_PAUSED, GAME_LEVELUP and GAME_OVER. Only
	 * GAME_ON_GOING lets the frame update count time and catches, and lets a touch fire the hook.
	 */
	GameState gameState = GameState.GAME_INIT;
	private Cannon cannon;
	Hook hook;
	/**
	 * Created by initPhysics and passed to LevelBuilder, Cannon and Hook, so it must exist before
	 * any of them is built.
	 */
	public org.andengine.d.a.a.e physicsWorld;
	/**
	 * Set by startLevel to the level's timeLimit times 1000, then reduced by frame deltas; a value
	 * below zero ends the game.
	 */
	private long remainingTimeMs;
	private b_2 timerText;
	private b_2 levelText;
	private org.andengine.c.d.f star1Sprite;
	private org.andengine.c.d.f star2Sprite;
	private org.andengine.c.d.f star3Sprite;
	private org.andengine.c.d.f star4Sprite;
	private org.andengine.c.d.f star5Sprite;
	private org.andengine.c.d.e homeButton;
	/**
	 * The level's obstacles list, holding Fish that every loop casts from Object. It is null until
	 * the first loadLevel, which is why startLevel and disableTouchables check it.
	 */
	private ArrayList targetList;
	private LevelBuilder levelLoader;
	private LevelSettings levelData;
	/**
	 * -1 means there is no reference time, so the next running frame stores the clock instead of
	 * subtracting from it. startLevel resets it, and so does every paused frame, so time spent
	 * paused is not charged.
	 */
	private long lastFrameTimeMs = -1;
	/**
	 * Starts at -1, so the first low-time alarm always passes the more-than-1000 ms gap test.
	 */
	private long lastWarningTimeMs = -1;
	/**
	 * Fish caught in this level. startLevel resets it, it is compared with levelData.targetScore,
	 * and it picks the star slot for each catch.
	 */
	private int hitCount = 0;
	/**
	 * 0 means none requested; loadInterstitial sets 1 and showInterstitial sets 2. Each request is
	 * skipped while its own value is already set, so the same one never runs twice in a row.
	 */
	int adState = 0;
	/**
	 * Attached to the camera at the end of initHud. Only the five buttons are passed to hud.a; the
	 * stars and texts are only added as children.
	 */
	private org.andengine.b.a.a.a hud;
	org.andengine.c.d.e rightPanel;
	org.andengine.c.d.e rightPanelNextButton;
	org.andengine.c.d.e rightPanelSkipButton;
	org.andengine.c.d.e helpPanel;
	org.andengine.c.d.e helpNextButton;
	org.andengine.c.d.e helpSkipButton;
	org.andengine.c.d.e targetPlayButton;
	org.andengine.c.d.e targetPanel;
	b_2 goodJobText;
	private org.andengine.c.d.f musicToggleButton;
	private org.andengine.c.d.f soundToggleButton;
	private org.andengine.c.d.e hintButton;
	/**
	 * Only the starting position of goodJobText; showGoodShot later moves the text to the hook
	 * sprite.
	 */
	private int goodJobX;
	private int goodJobY;
	InterstitialAd interstitialAd;
	org.andengine.c.d.e pauseLayer;
	org.andengine.c.d.e pauseExitButton;
	org.andengine.c.d.e pauseResumeButton;
	/**
	 * Set true by showPauseMenu. hidePauseMenu acts only while it is true, and resumeGame refuses
	 * to run while it is true.
	 */
	boolean pauseMenuVisible;
	boolean bottomMenuVisible;
	org.andengine.c.d.e sideMenu;
	org.andengine.c.d.e sideMenuButton;
	org.andengine.c.d.e bottomMenu;
	org.andengine.c.d.e bottomMenuButton;
	org.andengine.c.d.e startButton;
	boolean sideMenuVisible;
	b_2 loadingText;
	org.andengine.c.d.e loadingSprite;
	org.andengine.c.d.e loadingLayer;
	org.andengine.c.d.e levelObjectivePanel;
	org.andengine.c.d.e levelStartLayer;
	/**
	 * Set true by initTutorial and by each slide-in method, and false by onCreate and initPanels.
	 */
	boolean levelUpPending;
	/**
	 * Running number handed to each fish through setHookIndex; it carries over from level to
	 * level. Example: with a value of 1000 and three fish, they get 1001, 1002 and 1003. On the
	 * next start 1003 is above 1000, so it resets to 1 and the fish get 2, 3 and 4.
	 */
	int levelCounter;
	/**
	 * True from onCreate and cleared by the first startLevel, so the tutorial or LevelStartLayer
	 * can be built only on that first start.
	 */
	boolean introPending;
	/**
	 * Set once by showLevelIntro so the loading slide runs once. While it is true, showPauseMenu
	 * does nothing.
	 */
	boolean levelIntroShown;
	org.andengine.c.d.f pausePlayButton;

	/**
	 * Builds loadingLayer off screen, at the same point showLevelIntro uses as its start. The
	 * layer holds a PlayButton and the loading text. Called from onCreate, and again lazily if
	 * loadingLayer is still null.
	 */
	private void initLoadingScreen() {
		float x = GameConfig.screenWidth / 2;
		float y = -GameConfig.screenHeight / 2
				- (int) resourceManager.levelUpTexture.c();
		loadingLayer = new org.andengine.c.d.e(x, y,
				resourceManager.levelUpTexture, vertexBufferManager);
		float sx = loadingLayer.o() / 2;
		float sy = 0;
		loadingSprite = new PlayButton(this, sx, sy,
				resourceManager.playIconTexture, vertexBufferManager);
		loadingSprite.a(GameConfig.maxLives + 2);
		loadingLayer.b(loadingSprite);
		sx = loadingLayer.o() / 2;
		sy = loadingLayer.q() / 3;
		loadingText = new b_2(sx, sy,
				resourceManager.defaultFont, "Loading next level...",
				vertexBufferManager);
		loadingLayer.b(loadingText);
		// The button is passed to the scene's a(...) just as every other button in this class is,
		// while the layer itself is attached with b(...).
		a((org.andengine.c.b.d) loadingSprite);
		loadingLayer.a(GameConfig.maxLives);
		b(loadingLayer);
	}

	/**
	 * Guarded by levelIntroShown, so later level-ups do not repeat the slide.
	 */
	private void showLevelIntro() {
		if (!levelIntroShown) {
			levelIntroShown = true;
			if (loadingLayer == null) {
				initLoadingScreen();
			}
			// Start and target share the same x, so the layer moves straight from the off-screen
			// start to the screen centre over 1.0 s.
			final int targetX = GameConfig.screenWidth / 2;
			final int targetY = GameConfig.screenHeight / 2;
			int startX = GameConfig.screenWidth / 2;
			int startY = -GameConfig.screenHeight / 2
					- (int) resourceManager.levelUpTexture.c();
			loadingText.b(true);
			loadingSprite.b(false);
			v();
			loadingLayer
					.a(new org.andengine.c.a.j(new LevelUpInCallback(this, 1.0f, startX,
							startY, targetX, targetY)));
		}
	}

	/**
	 * Needs initTutorial to have run first, because levelObjectivePanel is only created there. The
	 * panel goes from its current m(), n() to a y of minus levelObjectiveSmall.c().
	 */
	final void hideLevelObjective() {
		final int targetX = GameConfig.screenWidth / 2;
		final int targetY = -(int) resourceManager.levelObjectiveSmall.c();
		levelObjectivePanel.a(new OverlayCloseCallback(this, 0.5f,
				levelObjectivePanel.m(), levelObjectivePanel.n(), targetX,
				targetY));
	}

	/**
	 * Creates a new panel on each call. It is only reached from the first startLevel of the scene,
	 * when playingLevel is at most 1.
	 */
	private void initTutorial() {
		// The panel starts off screen, offset from the centre by half a screen height plus
		// levelObjectiveSmall.c().
		final int startX = GameConfig.screenWidth / 2;
		final int startY = -GameConfig.screenHeight / 2
				- (int) resourceManager.levelObjectiveSmall.c();
		levelObjectivePanel = new org.andengine.c.d.e(startX, startY,
				resourceManager.levelObjectiveSmall, vertexBufferManager);
		int cx = (int) levelObjectivePanel.o() / 2;
		// A negative offset from the panel's origin: half of playButtonTexture.c() plus 10.
		int cy = -(int) resourceManager.playButtonTexture.c() / 2 - 10;
		startButton = new StartButton(this, cx, cy,
				resourceManager.playButtonTexture, vertexBufferManager);
		levelObjectivePanel.b(startButton);
		a((org.andengine.c.b.d) startButton);
		b(levelObjectivePanel);
		levelUpPending = true;
		final float duration = 1.0f;
		final int targetX = GameConfig.screenWidth / 2;
		final int targetY = GameConfig.screenHeight / 2;
		// Built from the panel's current m(), n() and the screen centre, with a duration of 1.0 s.
		org.andengine.c.a.f handler = new org.andengine.c.a.f(duration,
				levelObjectivePanel.m(), levelObjectivePanel.n(),
				targetX, targetY);
		levelObjectivePanel.a(handler);
	}

	/**
	 * Builds the help, right and target panels, all at the same off-screen start, each with its
	 * buttons. It passes the five buttons to a(...) and attaches the panels. slideInPanels calls
	 * it only while helpPanel is null, so this runs once.
	 */
	private void initPanels() {
		levelUpPending = false;
		int nextX;
		int nextY;
		int offX;
		int offY;
		int skipX;
		int skipY;
		int cx = GameConfig.screenWidth / 2;
		int cy = -GameConfig.screenHeight / 2
				- (int) resourceManager.l0Texture1.c();
		helpPanel = new org.andengine.c.d.e(cx, cy,
				resourceManager.l0Texture1, vertexBufferManager);
		// The next and skip offsets mirror each other around o()/2. Next adds half of
		// nextButtonTexture.b() plus 10, and skip subtracts half of skipButtonTexture.b() plus 10.
		// Example: o() = 400 with both b() = 80 gives 450 and 350.
		offX = (int) helpPanel.o() / 2
				+ (int) resourceManager.nextButtonTexture.b() / 2 + 10;
		offY = -(int) resourceManager.nextButtonTexture.c() / 2 - 10;
		helpNextButton = new HelpNextButton(this, offX, offY,
				resourceManager.nextButtonTexture, vertexBufferManager);
		skipX = (int) helpPanel.o() / 2
				- (int) resourceManager.skipButtonTexture.b() / 2 - 10;
		skipY = offY;
		helpSkipButton = new HelpSkipButton(this, skipX, skipY,
				resourceManager.skipButtonTexture, vertexBufferManager);
		rightPanel = new org.andengine.c.d.e(cx, cy,
				resourceManager.l0Texture3, vertexBufferManager);
		nextX = (int) rightPanel.o() / 2
				+ (int) resourceManager.nextButtonTexture.b() / 2 + 10;
		nextY = 0;
		rightPanelNextButton = new RightPanelNextButton(this, nextX, nextY,
				resourceManager.nextButtonTexture,
				vertexBufferManager);
		skipX = (int) rightPanel.o() / 2
				- (int) resourceManager.skipButtonTexture.b() / 2 - 10;
		skipY = 0;
		rightPanelSkipButton = new RightPanelSkipButton(this, skipX, skipY,
				resourceManager.skipButtonTexture, vertexBufferManager);
		targetPanel = new org.andengine.c.d.e(cx, cy,
				resourceManager.levelObjectiveSmall, vertexBufferManager);
		// cx and cy are reused here as offsets inside targetPanel; the three panels above were
		// already placed with the original values.
		cx = (int) targetPanel.o() / 2;
		cy = -(int) resourceManager.playButtonTexture.c() / 2 - 10;
		targetPlayButton = new TargetPlayButton(this, cx, cy,
				resourceManager.playButtonTexture, vertexBufferManager);
		a((org.andengine.c.b.d) helpNextButton);
		a((org.andengine.c.b.d) helpSkipButton);
		a((org.andengine.c.b.d) rightPanelNextButton);
		a((org.andengine.c.b.d) rightPanelSkipButton);
		a((org.andengine.c.b.d) targetPlayButton);
		helpPanel.b(helpSkipButton);
		helpPanel.b(helpNextButton);
		rightPanel.b(rightPanelSkipButton);
		rightPanel.b(rightPanelNextButton);
		targetPanel.b(targetPlayButton);
		b(helpPanel);
		b(rightPanel);
		b(targetPanel);
	}

	/**
	 * engine.a receives a FishReleaseRunnable for this fish. startLevel calls this for every fish
	 * of the previous level before loading the next one.
	 */
	private void releaseFish(Fish target) {
		engine.a(new FishReleaseRunnable(this,
				target));
	}

	/**
	 * Calls e() only when bgMusic exists and its i() returns true. resumeMusic calls d() only when
	 * i() is false, so each method does nothing in the opposite state.
	 */
	private void pauseMusic() {
		if (ResourceManager.getInstance().bgMusic != null
				&& ResourceManager.getInstance().bgMusic.i())
			ResourceManager.getInstance().bgMusic.e();
	}

	private void resumeMusic() {
		if (ResourceManager.getInstance().bgMusic != null
				&& !ResourceManager.getInstance().bgMusic.i())
			ResourceManager.getInstance().bgMusic.d();
	}

	/**
	 * GameConfig.musicOff holds the stored no-music setting: true keeps the background music
	 * paused.
	 */
	final void updateMusic() {
		if (!GameConfig.musicOff) {
			resumeMusic();
		} else {
			pauseMusic();
		}
	}

	/**
	 * Shows the level number. startLevel later replaces it with the level's name.
	 */
	private void updateLevelText() {
		levelText.a(String
				.valueOf(GameConfig.playingLevel));
	}

	/**
	 * Lays out the HUD from texture sizes. The pause and hint buttons share column sx, the music
	 * and sound buttons share column nextX, the stars run in the y row, and the timer sits beside
	 * the last star.
	 */
	private void initHud() {
		hud = new org.andengine.b.a.a.a();
		int y = GameConfig.screenHeight
				- (int) resourceManager.starTexture.c() / 2;
		int sx = GameConfig.screenWidth
				- (int) resourceManager.pausePlayIcon.b() / 2 - 5;
		// cy is offset from y by half of pausePlayIcon.c(), half of starTexture.c() and a further
		// 20.
		int cy = y - (int) resourceManager.pausePlayIcon.c() / 2
				- (int) resourceManager.starTexture.c() / 2 - 20;
		int nextX = (int) resourceManager.musicIcon.b() / 2 + 5;
		// The sound button's y is offset from cy by a full musicIcon.c(), plus 10, plus half of
		// soundToggleTexture.c().
		int nextY = cy - (int) resourceManager.musicIcon.c() - 10
				- (int) resourceManager.soundToggleTexture.c() / 2;
		int skipY;
		int cx;
		skipY = cy - (int) resourceManager.soundToggleTexture.c() - 10
				- (int) resourceManager.hintIcon.c() / 2;
		levelText = new b_2(100,
				y,
				resourceManager.defaultFont, "L00000",
				new org.andengine.c.e.c(
						org.andengine.e.a.a.a.LEFT), vertexBufferManager);
		levelText.b(Color.MAGENTA);
		// The text is created at x 100, then moved so its x equals half of its own o(); startLevel
		// repeats this with 5 added.
		int levelTextX = (int) levelText.o() / 2;
		levelText.b(levelTextX, y);
		cx = GameConfig.screenWidth
				- (int) resourceManager.homeTexture.b() / 2;
		int cy2 = (int) resourceManager.homeTexture.c() / 2 + 1;
		homeButton = new HomeButton(this, cx, cy2,
				resourceManager.homeTexture, vertexBufferManager);
		pausePlayButton = new PausePlayButton(this, sx, cy,
				resourceManager.pausePlayIcon, vertexBufferManager);
		musicToggleButton = new MusicToggleButton(this, nextX, cy,
				resourceManager.musicIcon, vertexBufferManager);
		soundToggleButton = new SoundToggleButton(this, nextX, nextY,
				resourceManager.soundToggleTexture,
				vertexBufferManager);
		hintButton = new HintButton(this, sx, skipY,
				resourceManager.hintIcon, vertexBufferManager);
		// Stars step by one starTexture.b() from the right edge. Example: screenWidth 800 and b()
		// 40 give x values of 775, 735, 695, 655 and 615.
		int x1 = (int) resourceManager.starTexture.b();
		int x2 = GameConfig.screenWidth - 5 - x1 / 2;
		int y1 = GameConfig.screenHeight
				- (int) resourceManager.starTexture.c() / 2;
		star1Sprite = new org.andengine.c.d.f(x2,
				y1,
				resourceManager.starTexture, vertexBufferManager);
		x2 -= x1;
		star2Sprite = new org.andengine.c.d.f(x2,
				y1,
				resourceManager.starTexture, vertexBufferManager);
		x2 -= x1;
		star3Sprite = new org.andengine.c.d.f(x2,
				y1,
				resourceManager.starTexture, vertexBufferManager);
		x2 -= x1;
		star4Sprite = new org.andengine.c.d.f(x2,
				y1,
				resourceManager.starTexture, vertexBufferManager);
		x2 -= x1;
		star5Sprite = new org.andengine.c.d.f(x2,
				y1,
				resourceManager.starTexture, vertexBufferManager);
		int timerX = x2 - (int) resourceManager.starTexture.b() / 2 - 20;
		timerText = new b_2(timerX,
				y,
				resourceManager.defaultFont, "01:00",
				new org.andengine.c.e.c(
						org.andengine.e.a.a.a.CENTER), vertexBufferManager);
		timerText.b(Color.MAGENTA);
		int timerTextX = timerX - (int) timerText.o() / 2;
		timerText.b(timerTextX, y);
		goodJobX = GameConfig.screenWidth / 2;
		goodJobY = 100;
		goodJobText = new b_2(goodJobX, goodJobY,
				resourceManager.defaultFont, "Good Job!",
				vertexBufferManager);
		goodJobText.b(Color.rgb(0xDA, 0xA5, 0x20));
		goodJobText.b(false);
		hud.b(goodJobText);
		hud.b(levelText);
		hud.b(pausePlayButton);
		hud.b(musicToggleButton);
		hud.b(soundToggleButton);
		hud.b(hintButton);
		hud.b(homeButton);
		hud.b(star1Sprite);
		hud.b(star2Sprite);
		hud.b(star3Sprite);
		hud.b(star4Sprite);
		hud.b(star5Sprite);
		hud.b(timerText);
		hud.a((org.andengine.c.b.d) musicToggleButton);
		hud.a((org.andengine.c.b.d) soundToggleButton);
		hud.a((org.andengine.c.b.d) pausePlayButton);
		hud.a((org.andengine.c.b.d) hintButton);
		hud.a((org.andengine.c.b.d) homeButton);
		// Makes the HUD visible through the camera; the HUD's children are not part of the scene
		// itself.
		camera.a(hud);
	}

	/**
	 * Chooses the tablet or phone texture from GameConfig.isTablet, centres it, and passes it to
	 * a(...) wrapped in org.andengine.c.b.a.d.
	 */
	private void initBackground() {
		org.andengine.c.d.e background;
		if (GameConfig.isTablet) {
			background = new org.andengine.c.d.e(GameConfig.screenWidth / 2,
					GameConfig.screenHeight / 2,
					resourceManager.tabletBackgroundTexture, vertexBufferManager);
			a(new org.andengine.c.b.a.d(background));
		} else {
			background = new org.andengine.c.d.e(GameConfig.screenWidth / 2,
					GameConfig.screenHeight / 2,
					resourceManager.backgroundTexture, vertexBufferManager);
			a(new org.andengine.c.b.a.d(background));
		}
	}

	/**
	 * Reuses the goodJobText object with new text and places it at the hook sprite. It then gets
	 * three modifiers: an f from (x, y) to (x, y + 30) over 0.5 s, an i, and GoodJobHideModifier.
	 */
	private void showGoodShot() {
		goodJobText.a("Good Shot!");
		goodJobText.b(true);
		final float x = hook.sprite.m();
		final float y = hook.sprite.n();
		goodJobText.b(x, y);
		goodJobText.a(new org.andengine.c.a.j(
			new org.andengine.c.a.f(0.5f, x, y, x, y + 30),
			new org.andengine.c.a.i(0.5f, 1.5f, 0.3f),
			new GoodJobHideModifier(this, 0.5f, 1.0f, 0.3f)));
	}

	/**
	 * Reached from every scene touch through a(scene, event). Touches in any other state are
	 * ignored.
	 */
	final void onShotFired() {
		if (gameState == GameState.GAME_ON_GOING) {
			hook.fire(-6);
		}
	}

	/**
	 * Writes the raw hiLevel and playingLevel together with their scaleValue checks.
	 * loadPreferences accepts the raw values only when the checks match. commit writes
	 * synchronously.
	 */
	private void saveProgress() {
		final SharedPreferences sharedPreferences = activity
				.getSharedPreferences(GameConfig.sharkName,
						Context.MODE_PRIVATE);
		Editor editor = sharedPreferences.edit();
		int value1 = GameConfig.scaleValue(GameConfig.hiLevel);
		int value2 = GameConfig
				.scaleValue(GameConfig.playingLevel);
		int value3 = (int) System.currentTimeMillis();
		editor.putInt(GameConfig.lastPlayed1PrefKey, value1);
		editor.putInt(GameConfig.lastPlayed2PrefKey, value2);
		editor.putInt(GameConfig.lastPlayed3PrefKey, value3);
		editor.putInt(GameConfig.playingLevelPrefKey,
				GameConfig.playingLevel);
		editor.putInt(GameConfig.hiLevelPrefKey,
				GameConfig.hiLevel);
		editor.commit();
	}

	/**
	 * Guarded so that repeated calls in the same frame do nothing. Both updateTargets and the
	 * frame update call checkLevelComplete, and both can see the same hitCount.
	 */
	private void levelUp() {
		if (gameState != GameState.GAME_LEVELUP) {
			((GameActivity) activity).showAds();
			pauseMusic();
			gameState = GameState.GAME_LEVELUP;
			if (!GameConfig.soundOff)
				if (ResourceManager.getInstance().levelUpSound != null)
					ResourceManager.getInstance().levelUpSound.d();
			// playingLevel is the level being played (loadLevel reads it). hiLevel keeps the
			// highest level reached.
			GameConfig.playingLevel++;
			// Example: finishing level 4 with hiLevel 4 gives 5 and 5, while replaying level 2
			// with hiLevel 7 gives playingLevel 3 and leaves hiLevel at 7.
			if (GameConfig.hiLevel < GameConfig.playingLevel) {
				GameConfig.hiLevel = GameConfig.playingLevel;
			}
			saveProgress();
			cannon.setPaused(true);
			hook.setPaused(true);
			disableTouchables();
			showLevelIntro();
		}
	}

	/**
	 * Example: with targetScore 3, the third catch calls levelUp.
	 */
	private void checkLevelComplete() {
		if (hitCount >= levelData.targetScore)
			levelUp();
	}

	/**
	 * Runs once per running frame. Each newly caught fish is marked dead, counted, gets a sound
	 * and a star slot, and triggers the completion check. The hook is then released if it reports
	 * a hit.
	 */
	private void updateTargets() {
		Fish target;
		for (Object object : targetList) {
			target = (Fish) object;
			if (target.isCaught()) {
				target.markDead();
				hitCount++;
				if (!GameConfig.soundOff
						&& resourceManager.scoreSound != null)
					resourceManager.scoreSound.d();
				// Each caught fish flies to the next star slot
				if (hitCount == 1)
					target.onCaught(star1Sprite);
				if (hitCount == 2)
					target.onCaught(star2Sprite);
				if (hitCount == 3)
					target.onCaught(star3Sprite);
				if (hitCount == 4)
					target.onCaught(star4Sprite);
				if (hitCount == 5)
					target.onCaught(star5Sprite);
				// A sixth or later catch matches none of the slot checks above and gets no star.
				checkLevelComplete();
			}
			// Hooking a fish whose isRare returns true ends the game through gameOver.
			if (target.isBeingCaught() && target.isRare()) {
				gameOver();
			}
		}
		// A hook hit is always released; the "Good Shot!" text appears only when the prey's
		// isShark returns true.
		if (hook.isHitting()) {
			hook.release();
			if (hook.prey.isShark())
				showGoodShot();
		}
	}

	/**
	 * The world is given 60, a zero Vector2 and false, and gets a FishContactListener that holds
	 * this scene. It is then passed to a(...).
	 */
	private void initPhysics() {
		physicsWorld = new org.andengine.d.a.a.a(60, new Vector2(0, 0),
				false);
		physicsWorld.a(createContactListener());
		a(physicsWorld);
	}

	private ContactListener createContactListener()
	{
		return new FishContactListener(this);
	}

	/**
	 * Same path as hideLevelObjective, applied to targetPanel.
	 */
	final void hideTargetPanel() {
		final int targetX = GameConfig.screenWidth / 2;
		final int targetY = -(int) resourceManager.levelObjectiveSmall.c();
		targetPanel.a(new OverlayCloseCallback(this, 0.5f,
				targetPanel.m(), targetPanel.n(),
				targetX, targetY));
	}

	/**
	 * Moves targetPanel from where it stands to the screen centre over 1.0 s.
	 */
	final void slideInTarget() {
		levelUpPending = true;
		final float duration = 1.0f;
		org.andengine.c.a.f handler;
		final int targetX = GameConfig.screenWidth / 2;
		final int targetY = GameConfig.screenHeight / 2;
		handler = new org.andengine.c.a.f(
				duration, targetPanel.m(),
				targetPanel.n(), targetX, targetY);
		targetPanel.a(handler);
	}

	/**
	 * Example: home at (780, 30) with q() of 40, and l0Texture3 with b() 200 and c() 100, gives a
	 * target of (680, 110).
	 */
	final void slideInPanel() {
		levelUpPending = true;
		final float duration = 1.0f;
		final int targetX;
		final int targetY;
		// Place the panel just above the home button
		targetX = (int) homeButton.m()
				- (int) resourceManager.l0Texture3.b() / 2;
		targetY = (int) homeButton.n()
				+ (int) homeButton.q() / 2
				+ (int) resourceManager.l0Texture3.c() / 2 + 10;
		rightPanel.a(new org.andengine.c.a.f(duration,
				rightPanel.m(), rightPanel.n(), targetX,
				targetY));
	}

	/**
	 * Builds the panels on first use, then aims helpPanel 58 below screenHeight, less half its own
	 * q(). Example: screenHeight 480 and q() 120 give a y of 362.
	 */
	private void slideInPanels() {
		levelUpPending = true;
		if (helpPanel == null)
			initPanels();
		final float duration = 1.0f;
		final int targetX;
		final int targetY;
		org.andengine.c.a.f handler;
		targetX = GameConfig.screenWidth / 2;
		targetY = GameConfig.screenHeight
				- 58
				- (int) helpPanel.q()
				/ 2;
		handler = new org.andengine.c.a.f(duration, helpPanel.m(),
				helpPanel.n(), targetX,
				targetY);
		helpPanel.a(handler);
	}

	/**
	 * Unlike initBottomMenu, this does not attach the layer; showPauseMenu attaches it right after
	 * building it. The exit button goes at two thirds of q() and the resume button at one third,
	 * each less half of its own c(). Example: q() 300 with c() 60 gives 170 and 70.
	 */
	private void initPauseMenu() {
		pauseMenuVisible = false;
		pauseLayer = new org.andengine.c.d.e(GameConfig.screenWidth / 2,
				-GameConfig.screenHeight / 2 - (int) resourceManager.pauseTexture.c(),
				resourceManager.pauseTexture, vertexBufferManager);
		int x = (int) pauseLayer.o() / 2;
		int y1 = (int) (2.0f * pauseLayer.q() / 3.0f)
				- (int) resourceManager.exitButton.c() / 2;
		int y2 = (int) (pauseLayer.q() / 3.0f)
				- (int) resourceManager.resumeButton.c() / 2;
		pauseExitButton = new ExitButton(this, x, y1,
				resourceManager.exitButton,
				vertexBufferManager);
		pauseResumeButton = new ResumeButton(this, x, y2,
				resourceManager.resumeButton,
				vertexBufferManager);
		a((org.andengine.c.b.d) pauseExitButton);
		a((org.andengine.c.b.d) pauseResumeButton);
		pauseLayer.b(pauseExitButton);
		pauseLayer.b(pauseResumeButton);
	}

	/**
	 * Moves the layer to x screenWidth + o() while keeping its y. This method leaves
	 * pauseMenuVisible and gameState unchanged.
	 */
	final void hidePauseMenu() {
		if (pauseLayer != null && pauseMenuVisible) {
			final float duration = 1.0f;
			final int targetX;
			final int targetY;
			PauseOutCallback handler;
			targetX = GameConfig.screenWidth
					+ (int) pauseLayer.o();
			targetY = (int) pauseLayer.n();
			handler = new PauseOutCallback(this, duration, pauseLayer.m(),
					pauseLayer.n(), targetX, targetY);
			pauseLayer.a(handler);
		}
	}

	/**
	 * Refused while the bottom menu is showing, after the level intro has started, or after game
	 * over. The layer is built and attached only on the first call.
	 */
	private void showPauseMenu() {
		if (!pauseMenuVisible && !bottomMenuVisible && !levelIntroShown
				&& gameState != GameState.GAME_OVER) {
			if (pauseLayer == null) {
				initPauseMenu();
				b(pauseLayer);
			}
			v();
			pauseMenuVisible = true;
			// Removes any LevelStartLayer from view so it does not stay under the pause layer.
			hideLevelIntro();
			final float duration = 1.0f;
			final int targetX;
			final int targetY;
			org.andengine.c.a.f handler;
			targetX = GameConfig.screenWidth / 2;
			targetY = GameConfig.screenHeight / 2;
			handler = new org.andengine.c.a.f(duration, pauseLayer.m(),
					pauseLayer.n(), targetX, targetY);
			pauseLayer.a(handler);
			pausePlayButton.c(1);
		}
	}

	/**
	 * Attached by showSideMenu, not here. GotItButton is offset from the menu's origin by half of
	 * its c() plus 5.
	 */
	private void initSideMenu() {
		sideMenu = new org.andengine.c.d.e(GameConfig.screenWidth / 2,
				-GameConfig.screenHeight / 2 - (int) resourceManager.sideMenuTexture.c(),
				resourceManager.sideMenuTexture, vertexBufferManager);
		int x = (int) sideMenu.o() / 2;
		int y = -(int) resourceManager.gotItButton.c() / 2 - 5;
		sideMenuButton = new GotItButton(this, x, y,
				resourceManager.gotItButton, vertexBufferManager);
		a((org.andengine.c.b.d) sideMenuButton);
		sideMenu.b(sideMenuButton);
	}

	/**
	 * Sends the menu back to the same off-screen point where it was built.
	 */
	final void hideSideMenu() {
		if (sideMenu != null && sideMenuVisible) {
			final float duration = 1.0f;
			final int targetX;
			final int targetY;
			SideMenuOutCallback handler;
			targetX = GameConfig.screenWidth / 2;
			targetY = -GameConfig.screenHeight / 2
					- (int) ResourceManager.getInstance().sideMenuTexture.c();
			handler = new SideMenuOutCallback(this, duration, sideMenu.m(),
					sideMenu.n(), targetX, targetY);
			sideMenu.a(handler);
		}
	}

	/**
	 * Builds and attaches the menu once, then moves it to the centre only if it is not already
	 * marked visible.
	 */
	final void showSideMenu() {
		if (sideMenu == null) {
			initSideMenu();
			b(sideMenu);
		}
		if (!sideMenuVisible) {
			sideMenuVisible = true;
			final float duration = 1.0f;
			final int targetX;
			final int targetY;
			org.andengine.c.a.f handler;
			targetX = GameConfig.screenWidth / 2;
			targetY = GameConfig.screenHeight / 2;
			handler = new org.andengine.c.a.f(duration, sideMenu.m(),
					sideMenu.n(), targetX, targetY);
			sideMenu.a(handler);
		}
	}

	/**
	 * Attaches itself, unlike the pause and side menus. ReplayButton is placed at half of the
	 * menu's o() and q().
	 */
	private void initBottomMenu() {
		bottomMenuVisible = false;
		bottomMenu = new org.andengine.c.d.e(GameConfig.screenWidth / 2,
				-GameConfig.screenHeight / 2 - (int) resourceManager.bottomMenuTexture.c(),
				resourceManager.bottomMenuTexture, vertexBufferManager);
		int x = (int) bottomMenu.o() / 2;
		int y = (int) bottomMenu.q() / 2;
		bottomMenuButton = new ReplayButton(this, x, y,
				resourceManager.playIconLarge, vertexBufferManager);
		a((org.andengine.c.b.d) bottomMenuButton);
		bottomMenu.b(bottomMenuButton);
		b(bottomMenu);
	}

	/**
	 * bottomMenuVisible is not set here; a later call before it changes starts another move.
	 * gameOver is the caller.
	 */
	private void showBottomMenu() {
		if (bottomMenu == null) {
			initBottomMenu();
		}
		if (!bottomMenuVisible) {
			final float duration = 1.0f;
			final int targetX;
			final int targetY;
			BottomMenuInCallback handler;
			targetX = GameConfig.screenWidth / 2;
			targetY = GameConfig.screenHeight / 2;
			v();
			handler = new BottomMenuInCallback(
					this, duration, bottomMenu.m(),
					bottomMenu.n(), targetX, targetY);
			bottomMenu.a(handler);
		}
	}

	/**
	 * Returns the menu to its build point off screen, using BottomMenuOutCallback.
	 */
	final void hideBottomMenu() {
		if (bottomMenu != null && bottomMenuVisible) {
			final float duration = 1.0f;
			final int targetX;
			final int targetY;
			BottomMenuOutCallback handler;
			targetX = GameConfig.screenWidth / 2;
			targetY = -GameConfig.screenHeight / 2
					- (int) ResourceManager.getInstance().bottomMenuTexture.c();
			handler = new BottomMenuOutCallback(
					this, duration, bottomMenu.m(),
					bottomMenu.n(), targetX, targetY);
			bottomMenu.a(handler);
		}
	}

	/**
	 * Skipped in fastMode. AdLoadRunnable is posted to the UI thread with runOnUiThread.
	 */
	final void loadInterstitial() {
		if (!GameConfig.fastMode && adState != 1) {
			adState = 1;
			activity.runOnUiThread(new AdLoadRunnable(this));
		}
	}

	/**
	 * Reads the level, music, sound and first-run settings into GameConfig. Missing keys give 0,
	 * false, false and true.
	 */
	private void loadPreferences() {
		final SharedPreferences sharedPreferences = activity
				.getSharedPreferences(GameConfig.sharkName,
						Context.MODE_PRIVATE);
		int level1 = sharedPreferences.getInt(
				GameConfig.hiLevelPrefKey, 0);
		int level2 = sharedPreferences.getInt(
				GameConfig.playingLevelPrefKey, 0);
		GameConfig.musicOff = sharedPreferences.getBoolean(
				GameConfig.noMusicPrefKey, false);
		GameConfig.soundOff = sharedPreferences.getBoolean(
				GameConfig.noSoundPrefKey, false);
		// firstRun is loaded from firstRunPrefKey and defaults to true when nothing is stored.
		// startLevel treats it as the first-run flag.
		GameConfig.firstRun = sharedPreferences.getBoolean(
				GameConfig.firstRunPrefKey, true);
		// Both levels start at 0, so a failed check on either one leaves both at 0. A stored level
		// passes if it is 0 or less, or if its scaleValue equals the stored check. Example: a
		// stored hiLevel 9 with a check that is not scaleValue(9) resets both levels.
		GameConfig.hiLevel = 0;
		GameConfig.playingLevel = 0;
		int hiLevelCheck = sharedPreferences.getInt(
				GameConfig.lastPlayed1PrefKey, 0);
		int playingLevelCheck = sharedPreferences.getInt(
				GameConfig.lastPlayed2PrefKey, 0);
		if (!(level1 > 0 && GameConfig.scaleValue(level1) != hiLevelCheck)
				&& !(level2 > 0 && GameConfig.scaleValue(level2) != playingLevelCheck)) {
			// stored levels are accepted only when their checksums match
			GameConfig.hiLevel = level1;
			GameConfig.playingLevel = level2;
		}
	}

	/**
	 * Loads and resets the level and leaves gameState at GAME_INIT, so play waits for resumeGame.
	 * On the first start it also shows the help panels, the tutorial or the LevelStartLayer.
	 */
	final void startLevel() {
		c(true);
		gameState = GameState.GAME_STARTING;
		updateMusic();
		// Null on the very first start, because no level has been loaded yet.
		if (targetList != null)
			for (Object obj : targetList) {
				Fish target = (Fish) obj;
				releaseFish(target);
			}
		loadLevel(GameConfig.playingLevel);
		if (levelCounter > 1000)
			levelCounter = 1;
		for (Object object : targetList) {
			levelCounter++;
			Fish target = (Fish) object;
			target.setHookIndex(levelCounter);
		}
		updateStarSprites();
		// Example: a timeLimit of 60 gives 60000 ms, and updateTimer(60) shows "1:00".
		remainingTimeMs = levelData.timeLimit * 1000;
		updateTimer((int) (remainingTimeMs / 1000));
		lastFrameTimeMs = -1;
		hitCount = 0;
		levelText
				.a(levelData.levelName);
		// Moved again because the name's o() can differ from that of the number text it replaces.
		levelText
				.b(levelText.o() / 2 + 5,
						levelText
								.n());
		updateStars(hitCount);
		cannon.stopSweep();
		cannon.reset();
		hook.startTurning();
		gameState = GameState.GAME_INIT;
		// On a first run, firstRun is cleared and saved and the help panels slide in. Otherwise
		// the tutorial is built for level 1 or below, or a LevelStartLayer for higher levels.
		if (GameConfig.firstRun) {
			introPending = false;
			disableTutorialFlag();
		} else if (introPending) {
			introPending = false;
			if (GameConfig.playingLevel <= 1) {
				initTutorial();
			} else {
				levelStartLayer = new LevelStartLayer(
						this, GameConfig.screenWidth / 2,
						GameConfig.screenHeight / 2,
						resourceManager.levelObjectiveIcon, vertexBufferManager);
				levelStartLayer
						.a(GameConfig.maxLives);
				b(levelStartLayer);
				a((org.andengine.c.b.d) levelStartLayer);
			}
		}
		c(false);
	}

	/**
	 * Does nothing if no LevelStartLayer was ever built. Otherwise it moves the layer to y
	 * -screenHeight with a duration of 0.
	 */
	final void hideLevelIntro() {
		if (levelStartLayer != null) {
			levelStartLayer.a(new org.andengine.c.a.f(0f,
					levelStartLayer.m(),
					levelStartLayer.n(),
					GameConfig.screenWidth / 2,
					-GameConfig.screenHeight));
		}
	}

	/**
	 * Ignored while the pause menu is showing or play is already running. Fish caught earlier in
	 * the level stay inactive. The banner call runs every time play resumes.
	 */
	final void resumeGame() {
		if (!pauseMenuVisible &&
				gameState != GameState.GAME_ON_GOING) {
			((GameActivity) activity)
					.hideBanner();
			gameState = GameState.GAME_ON_GOING;
			// The sweep restarts only if the cannon reports it has stopped, so resuming after a
			// pause keeps the current sweep.
			if (cannon.isStopped())
				cannon.startSweep();
			for (Object obj : targetList) {
				Fish target = (Fish) obj;
				if (!target.isCaught())
					target.activate();
			}
			enableTouchables();
		}
	}

	/**
	 * Each object is null-checked, so this can run before the cannon, hook or fish exist. Each
	 * fish sprite also gets c(true).
	 */
	private void disableTouchables() {
		if (cannon != null)
			cannon.setPaused(true);
		if (targetList != null) {
			Fish target;
			for (Object object : targetList) {
				target = (Fish) object;
				target.setPaused(true);
				target.sprite.c(true);
			}
		}
		if (hook != null) {
			hook.setHeld(true);
			hook.setPaused(true);
		}
	}

	/**
	 * Has no null checks, unlike disableTouchables, so the hook, cannon and targetList must all
	 * exist.
	 */
	private void enableTouchables() {
		hook.setHeld(false);
		hook.setPaused(false);
		cannon.setPaused(false);
		Fish target;
		for (Object object : targetList) {
			target = (Fish) object;
			target.setPaused(false);
			target.sprite.c(false);
		}
	}

	/**
	 * Called only from startLevel on a first run. The cleared flag is committed before the help
	 * panels slide in.
	 */
	private void disableTutorialFlag() {
		GameConfig.firstRun = false;
		// save settings
		final SharedPreferences sharedPreferences = activity
				.getSharedPreferences(GameConfig.sharkName,
						Context.MODE_PRIVATE);
		Editor editor;
		editor = sharedPreferences.edit();
		editor.putBoolean(GameConfig.firstRunPrefKey,
				GameConfig.firstRun);
		editor.commit();
		slideInPanels();
	}

	/**
	 * Example: targetScore 3 passes true to the first three stars and false to the last two;
	 * scores above 5 still show five.
	 */
	private void updateStarSprites() {
		// show one star slot per required catch
		boolean t1 = levelData.targetScore >= 1;
		boolean t2 = levelData.targetScore >= 2;
		boolean t3 = levelData.targetScore >= 3;
		boolean t4 = levelData.targetScore >= 4;
		boolean t5 = levelData.targetScore >= 5;
		star1Sprite.b(t1);
		star2Sprite.b(t2);
		star3Sprite.b(t3);
		star4Sprite.b(t4);
		star5Sprite.b(t5);
	}

	/**
	 * Pauses the cannon and hook, then also freezes the fish through disableTouchables.
	 */
	private void freezePlay() {
		cannon.setPaused(true);
		hook.setPaused(true);
		disableTouchables();
	}

	private void gameOver() {
		((GameActivity) activity).showAds();
		// showAds above runs on every call, even when the game is already over.
		if (gameState != GameState.GAME_OVER) {
			// After the state changes to GAME_OVER, the frame update, onShotFired and pauseGame
			// all ignore further calls.
			pauseMusic();
			if (!GameConfig.soundOff)
				if (resourceManager.gameOverSound != null)
					resourceManager.gameOverSound.d();
			gameState = GameState.GAME_OVER;
			cannon.setPaused(true);
			disableTouchables();
			showBottomMenu();
		}
	}

	/**
	 * Sets the camera bounds to the screen size. The cannon and hook are built at the same point,
	 * (screenWidth/2, screenHeight), and the hook is linked to the cannon, so physicsWorld must
	 * already exist.
	 */
	private void initScene() {
		camera.a(0, 0, GameConfig.screenWidth,
				GameConfig.screenHeight);
		camera.a(true);
		float y = GameConfig.screenHeight;
		float x = GameConfig.screenWidth / 2;
		cannon = new Cannon(x, y, vertexBufferManager, physicsWorld);
		// Attach the cannon sprite to the scene
		b(cannon.cannon);
		hook = new Hook(x, y, vertexBufferManager, physicsWorld);
		hook.setCannon(cannon);
		b(hook.sprite);
		v();
	}

	/**
	 * When paused, this only hides the pause menu; play starts again through resumeGame. pauseGame
	 * itself ignores states other than GAME_ON_GOING.
	 */
	final void togglePause() {
		if (gameState != GameState.GAME_PAUSED)
			pauseGame(true);
		else
			hidePauseMenu();
	}

	/**
	 * Fetches the LevelSettings for GameConfig.playingLevel from levelLoader and attaches each
	 * obstacle Fish sprite. startLevel releases the old fish before calling this.
	 */
	private void loadLevel(int levelID) {
		levelData = levelLoader
				.getLevel(GameConfig.playingLevel);
		targetList = levelData.obstacles;
		for (Object obj : targetList) {
			Fish target = (Fish) obj;
			b(target.sprite);
		}
	}

	/**
	 * Example: a count of 2 gives 1, 1, 0, 0, 0; a count of 5 or more gives all 1s.
	 */
	private void updateStars(int count) {
		int t1 = count > 0 ? 1 : 0;
		int t2 = count > 1 ? 1 : 0;
		int t3 = count > 2 ? 1 : 0;
		int t4 = count > 3 ? 1 : 0;
		int t5 = count <= 4 ? 0 : 1;
		star1Sprite.c(t1);
		star2Sprite.c(t2);
		star3Sprite.c(t3);
		star4Sprite.c(t4);
		star5Sprite.c(t5);
	}

	/**
	 * Example: 75 seconds gives "1:15" and 65 gives "1:05". At 5940 seconds or more the text is
	 * "99:59" and the colour is left unchanged. A remaining time of -500 ms gives 0 here, shown as
	 * "0:00" in red.
	 */
	private void updateTimer(int sec_count) {
		String text;
		if (sec_count >= 99 * 60) { // 99 minutes or more
			text = "99:59";
		} else {
			int min = sec_count / 60;
			int sec = sec_count - min * 60;
			if (sec < 10) {
				text = min + ":0" + sec;
			} else {
				text = min + ":" + sec;
			}
			if (sec_count < 10) {
				timerText.b(Color.RED);
			} else {
				timerText.b(Color.YELLOW);
			}
		}
		timerText.a(text);
	}

	/**
	 * Moves rightPanel to x screenWidth + o() over 0.5 s, keeping its y, and passes t on to
	 * ConditionalCloseCallback.
	 */
	void slideOutPanel(boolean t) {
		final float duration = 0.5f;
		final int targetX;
		final int targetY;
		ConditionalCloseCallback handler;
		targetX = GameConfig.screenWidth
				+ (int) rightPanel.o();
		targetY = (int) rightPanel.n();
		handler = new ConditionalCloseCallback(this, duration,
				rightPanel.m(), rightPanel.n(), targetX, targetY, t);
		rightPanel.a(handler);
	}

	/**
	 * Moves helpPanel to y screenHeight + l0Texture1.c(), passing t on to
	 * ConditionalContinueCallback.
	 */
	final void slideOutHelpPanel(boolean t) {
		final float duration = 0.5f;
		final int targetX;
		final int targetY;
		ConditionalContinueCallback handler;
		targetX = GameConfig.screenWidth / 2;
		targetY = GameConfig.screenHeight
				+ (int) ResourceManager.getInstance().l0Texture1.c();
		handler = new ConditionalContinueCallback(this, duration,
				helpPanel.m(), helpPanel.n(), targetX, targetY, t);
		helpPanel.a(handler);
	}

	/**
	 * notLoad true reapplies the stored setting without flipping or saving it, as onCreate does;
	 * false flips and saves it. musicToggleButton shows state 0 while music plays.
	 */
	final void toggleMusic(boolean notLoad) {
		// The flipped value is committed before the button and music are updated, so the stored
		// setting matches what is heard.
		if (!notLoad) {
			GameConfig.musicOff = !GameConfig.musicOff;
			final SharedPreferences
					sharedPreferences = activity
							.getSharedPreferences(
									GameConfig.sharkName,
									Context.MODE_PRIVATE
									);
			Editor editor = sharedPreferences.edit();
			editor.putBoolean(
					GameConfig.noMusicPrefKey,
					GameConfig.musicOff
					);
			editor.commit();
		}
		if (!GameConfig.musicOff) {
			musicToggleButton.c(0);
		} else {
			musicToggleButton.c(1);
		}
		updateMusic();
	}

	/**
	 * load true reapplies the stored setting without flipping or saving it, as onCreate does.
	 * Sound effects check GameConfig.soundOff each time they play, so no further call is needed.
	 */
	final void toggleSound(boolean load) {
		if (!load) {
			GameConfig.soundOff = !GameConfig.soundOff;
			final SharedPreferences sharedPreferences = activity
					.getSharedPreferences(GameConfig.sharkName,
							Context.MODE_PRIVATE);
			Editor editor = sharedPreferences.edit();
			editor.putBoolean(GameConfig.noSoundPrefKey,
					GameConfig.soundOff);
			editor.commit();
		}
		if (!GameConfig.soundOff) {
			soundToggleButton.c(0);
		} else {
			soundToggleButton.c(1);
		}
	}

	@Override
	public void onCreate() {
		// Order matters. initHud creates the buttons that toggleMusic and toggleSound restyle and
		// the stars that startLevel uses. initPhysics must come before LevelBuilder and initScene,
		// which take physicsWorld. loadPreferences sets the playingLevel that startLevel loads.
		levelCounter = 0;
		introPending = true;
		levelIntroShown = false;
		levelUpPending = false;
		pauseMenuVisible = false;
		bottomMenuVisible = false;
		sideMenuVisible = false;
		gameState = GameState.GAME_INIT;
		// Built early, so showLevelIntro finds loadingLayer already present.
		initLoadingScreen();
		if (T()) {
			U();
		}
		loadPreferences();
		initBackground();
		initHud();
		initPhysics();
		levelLoader = new LevelBuilder(vertexBufferManager, physicsWorld);
		initScene();
		// Registers this scene, whose a(scene, event) override fires the hook.
		a((org.andengine.c.b.c) this);
		toggleMusic(true);
		toggleSound(true);
		updateLevelText();
		// Runs after the HUD and preferences exist, because it uses the stars, the level text and
		// the stored playingLevel.
		startLevel();
		interstitialAd = new InterstitialAd(activity);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.setAdListener(new AdClosedListener(this));
		// Sets adState to 1, so a later showInterstitial can still run once.
		loadInterstitial();
	}

	/**
	 * Only acts from GAME_ON_GOING. With showMenu false, play freezes without the pause panel.
	 */
	public void pauseGame(boolean showMenu) {
		if (gameState != GameState.GAME_PAUSED
				&& gameState != GameState.GAME_OVER
				&& gameState != GameState.GAME_LEVELUP) {
			if (gameState == GameState.GAME_ON_GOING) {
				pauseMusic();
				gameState = GameState.GAME_PAUSED;
				freezePlay();
				pausePlayButton.c(1);
				if (showMenu)
					showPauseMenu();
			}
		}
	}

	/**
	 * Returning false leaves the event for other handlers.
	 */
	@Override
	public boolean a(org.andengine.c.b.e scene, a_2 event) {
		// Let the touch event propagate
		onShotFired();
		return false;
	}

	/**
	 * Pauses with the menu only if play was running when the scene is shown.
	 */
	@Override
	public void onShow() {
		if (gameState == GameState.GAME_ON_GOING)
			pauseGame(true);
	}

	@Override
	protected void b(float pSecondsElapsed) {
		super.b(pSecondsElapsed);
		if (gameState == GameState.GAME_ON_GOING) {
			updateTargets();
			checkLevelComplete();
			long currentTimeMs = System.currentTimeMillis();
			// Time is charged only once more than 300 ms has passed since the reference. Shorter
			// frames accumulate, because lastFrameTimeMs stays put. Example: at 16 ms per frame,
			// the 19th frame sees 304 ms and deducts all of it.
			if (lastFrameTimeMs > 0) {
				long deltaMs = currentTimeMs - lastFrameTimeMs;
				if (levelData.timeLimit > 0) { // zero limit accepted as infinity
					// Count down in steps of more than 300 ms
					if (deltaMs > 300) {
						remainingTimeMs -= deltaMs;
						updateTimer((int) (remainingTimeMs / 1000));
						// The alarm plays once the remaining time is under 7000 ms, and at most
						// once per whole second of clock time.
						if (currentTimeMs - lastWarningTimeMs > 1000
								&& remainingTimeMs < 7_000) {
							if (!GameConfig.soundOff)
								if (resourceManager.alarmSound != null)
									resourceManager.alarmSound.d();
							lastWarningTimeMs = currentTimeMs;
						}
						if (remainingTimeMs < 0) {
							gameOver();
						}
						lastFrameTimeMs = currentTimeMs;
					}
				}
			} else {
				lastFrameTimeMs = currentTimeMs;
			}
		}
		// Checked after the running block, so a pause set during this frame clears the reference
		// right away.
		if (gameState == GameState.GAME_PAUSED) {
			// reset the frame clock
			lastFrameTimeMs = -1;
		}
	}

	@Override
	public void onHide() {
	}

	@Override
	public SceneType getSceneType() {
		return SceneType.SCENE_GAME;
	}

	/**
	 * Runs only from level 3 onward and outside fastMode, and never twice in a row without a
	 * loadInterstitial in between.
	 */
	public void showInterstitial() {
		if (!GameConfig.fastMode && adState != 2
				&& GameConfig.playingLevel >= 3) {
			adState = 2;
			activity.runOnUiThread(new InterstitialAdRunnable(
					this));
		}
	}

	public void exitGame() {
		if (T()) {
			U();
		}
		pauseMusic();
		// Ends the whole process, not just the scene.
		System.exit(0);
	}

	/**
	 * Restores the pause button's state to 0 and unpauses the cannon and hook. resumeGame still
	 * refuses to run while the pause menu is marked visible.
	 */
	public void onRestartLevel() {
		pausePlayButton.c(0);
		c(false);
		cannon.setPaused(false);
		hook.setPaused(false);
		resumeGame();
	}

}
