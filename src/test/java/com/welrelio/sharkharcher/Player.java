/*
 * Player wraps a Robolectric ActivityController for GameActivity. The constructor creates the
 * activity, gives SceneManager its engine and brings the activity to visible. Time moves only
 * through run, which idles the main Looper for 50 ms and sleeps 50 ms so both clocks advance.
 * until, start and play build on run. Static helpers read the preferences, write saves, copy the
 * scene's fish list by reflection and list visible texts. tap turns y-up camera coordinates into
 * view pixels. A test launches through the constructor or later, calls start before scene, and
 * plays only a started game.
 */
package com.welrelio.sharkharcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Plays the host's part: launches GameActivity, lets the main Looper's clock (and real time, which
 * the game's countdown reads) run, and taps the game's view at camera coordinates. Also the tests'
 * shared steps: saves, later starts, starting play, waits, and what the scene and the HUD hold.
 */
class Player
{
	final ActivityController<GameActivity> controller;
	final GameActivity activity;

	Player()
	{
		controller = Robolectric.buildActivity(GameActivity.class).create();
		activity = controller.get();
		// A new process: SceneManager reads its engine once, when the singleton is made.
		SceneManager.getInstance().engine = activity.k();
		controller.start().resume().visible();
	}

	/** The game's stored preferences. */
	static SharedPreferences prefs()
	{
		return RuntimeEnvironment.getApplication().getSharedPreferences(GameConfig.sharkName,
				Context.MODE_PRIVATE);
	}

	/** Stores a save as saveProgress does (help pages seen), with the given checksums. */
	static void save(int hiLevel, int hiCheck, int playingLevel, int playingCheck)
	{
		// commit, not apply, writes the save before the next launch reads it.
		prefs().edit().putBoolean(GameConfig.firstRunPrefKey, false)
				.putInt(GameConfig.hiLevelPrefKey, hiLevel).putInt(GameConfig.lastPlayed1PrefKey, hiCheck)
				.putInt(GameConfig.playingLevelPrefKey, playingLevel)
				.putInt(GameConfig.lastPlayed2PrefKey, playingCheck).commit();
	}

	/** Launches a later start at the given level, saved with valid checksums. */
	static Player later(int level)
	{
		save(level, GameConfig.scaleValue(level), level, GameConfig.scaleValue(level));
		return new Player();
	}

	/** Launches and closes the game: ResourceManager then holds its regions and sounds. */
	static ResourceManager loadAssets() throws InterruptedException
	{
		// A full launch then pause, stop and destroy; the ResourceManager singleton keeps what was
		// loaded.
		Player player = new Player();
		player.start();
		player.controller.pause().stop().destroy();
		return ResourceManager.getInstance();
	}

	/** Runs the game for the given milliseconds, in steps of 50 ms of both clocks. */
	void run(long ms) throws InterruptedException
	{
		// Rounds up to whole 50 ms steps, so run(120) runs three steps, 150 ms; real sleep keeps
		// the countdown's clock in step with the Looper's.
		for (long t = 0; t < ms; t += 50)
		{
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			Thread.sleep(50);
		}
	}

	/** Launches and runs until the game scene shows. */
	GameScene start() throws InterruptedException
	{
		// After 1200 ms scene() casts the current scene, so a launch that has not reached the game
		// scene by then fails the cast.
		run(1200);
		return scene();
	}

	/** Runs in 50 ms steps until the condition holds or the time is up; says whether it held. */
	boolean until(BooleanSupplier condition, long ms) throws InterruptedException
	{
		// Checked before each step, so a condition already true costs no time; the final check
		// lets a condition met in the last step pass.
		for (long t = 0; t < ms && !condition.getAsBoolean(); t += 50)
			run(50);
		return condition.getAsBoolean();
	}

	/** Runs until the game scene shows (start), then starts play in it. */
	GameScene play() throws InterruptedException
	{
		return play(start());
	}

	/**
	 * Starts play in the game scene that start showed. Level 0 or 1: taps Play once the objective
	 * panel has slid in (a tap while it slides is a race) and waits until play runs, when the panel
	 * has slid out. Later levels: a tap on the level-start layer plays.
	 */
	GameScene play(GameScene scene) throws InterruptedException
	{
		// Only later starts have a level-start layer; levels 0 and 1 go through the objective
		// panel.
		if (scene.levelStartLayer != null)
		{
			tap(scene.levelStartLayer);
			run(100);
		}
		else
		{
			// Waits until the start button's centre is above 0 and the panel's n() is at half the
			// screen height.
			assertTrue(until(() -> scene.startButton.w()[1] > 0
					&& scene.levelObjectivePanel.n() == GameConfig.screenHeight / 2, 1500));
			tap(scene.startButton);
			// The result is not used here; the assert below fails if play never starts.
			until(() -> scene.gameState == GameState.GAME_ON_GOING, 1000);
		}
		assertEquals(GameState.GAME_ON_GOING, scene.gameState);
		return scene;
	}

	GameScene scene()
	{
		return (GameScene) SceneManager.getInstance().getCurrentScene();
	}

	/** The level's fish (GameScene's private targetList), in its order. */
	@SuppressWarnings("unchecked")
	static List<Fish> fish(GameScene scene) throws ReflectiveOperationException
	{
		Field targets = GameScene.class.getDeclaredField("targetList");
		targets.setAccessible(true);
		// A copy, so callers can filter it or keep it as a snapshot while the scene changes its
		// own list.
		return new ArrayList<>((List<Fish>) targets.get(scene));
	}

	/** The level's fish of one kind, in the level's order. */
	static List<Fish> fish(GameScene scene, Predicate<Fish> kind)
			throws ReflectiveOperationException
	{
		List<Fish> found = fish(scene);
		// Removing what fails the predicate keeps the matches in the level's order.
		found.removeIf(kind.negate());
		return found;
	}

	/** The HUD, over the game scene. */
	org.andengine.b.a.a.a hud()
	{
		return activity.k().e().g();
	}

	/** The HUD's first child of the given type. */
	<T> T hudChild(Class<T> type)
	{
		for (org.andengine.c.a_2 child : hud().y())
			if (type.isInstance(child))
				return type.cast(child);
		// No match fails with the type named.
		throw new AssertionError(type);
	}

	/** The HUD's countdown: its text that reads minutes:seconds. */
	org.andengine.c.e.b_2 timer()
	{
		for (org.andengine.c.a_2 child : hud().y())
			if (child instanceof org.andengine.c.e.b_2
					&& ((org.andengine.c.e.b_2) child).d().toString().matches("\\d+:\\d\\d"))
				return (org.andengine.c.e.b_2) child;
		throw new AssertionError("no timer on the HUD");
	}

	/** The HUD's star tiles (plain tiled sprites), the first star first. */
	List<org.andengine.c.d.f> stars()
	{
		List<org.andengine.c.d.f> stars = new ArrayList<>();
		for (org.andengine.c.a_2 entity : hud().y())
			if (entity.getClass() == org.andengine.c.d.f.class)
				stars.add((org.andengine.c.d.f) entity);
		return stars;
	}

	/** A tap (down, then up) at camera coordinates, y up. */
	void tap(float x, float y)
	{
		View view = activity.p();
		// Scales camera to view pixels and flips y: on an 800 px view, camera y 300 becomes pixel
		// row 500.
		float px = x * view.getWidth() / GameConfig.screenWidth;
		float py = (GameConfig.screenHeight - y) * view.getHeight() / GameConfig.screenHeight;
		long now = SystemClock.uptimeMillis();
		// Down and up share one time and one point.
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, px, py, 0));
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, px, py, 0));
	}

	/** Taps the centre of an entity, wherever it sits in the scene. */
	void tap(org.andengine.c.a_2 entity)
	{
		float[] centre = entity.w();
		tap(centre[0], centre[1]);
	}

	/** Visible with its centre on the screen. */
	static boolean onScreen(org.andengine.c.a_2 entity)
	{
		float[] centre = entity.w();
		// Visible, with the centre inside the screen, edges included.
		return entity.r() && centre[0] >= 0 && centre[1] >= 0 && centre[0] <= GameConfig.screenWidth
				&& centre[1] <= GameConfig.screenHeight;
	}

	/** The texts a player sees: visible Text entities on the screen. */
	static String shows(org.andengine.c.a_2 entity)
	{
		StringBuilder out = new StringBuilder();
		// An invisible entity hides its whole subtree; visible text is added as "[text] " and
		// children are walked depth-first.
		if (entity.r())
		{
			if (entity instanceof org.andengine.c.e.b_2 && onScreen(entity))
				out.append('[').append(((org.andengine.c.e.b_2) entity).d()).append("] ");
			for (org.andengine.c.a_2 child : entity.y())
				out.append(shows(child));
		}
		return out.toString();
	}
}
